/*
 * Read-only property delegate that resolves a RobotInfoController through TornadoFX find on every
 * read, using the scope and parameters fixed at construction.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.communicator.RobotInfoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class RobotInfoControllerDelegate(private val overrideScope: Scope, private val params: Map<*, *>) : ReadOnlyProperty<Component, RobotInfoController> {
    override operator fun getValue(thisRef: Component, property: KProperty<*>): RobotInfoController {
        // The owning component and property are ignored, so every property using this delegate
        // performs the same lookup.
        return find(RobotInfoController::class, overrideScope, params)
    }
}
