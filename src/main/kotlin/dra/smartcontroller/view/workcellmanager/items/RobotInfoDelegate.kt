/*
 * Read-only property delegate that gets a RobotInfoController through tornadofx find, using the
 * scope and params fixed when the delegate is built.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.communicator.RobotInfoController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class RobotInfoDelegate(private val overrideScope: Scope, private val params: Map<*, Any?>?) : ReadOnlyProperty<Component, RobotInfoController> {
    /**
     * find is called on every read; thisRef and property are ignored, so every property using this
     * delegate resolves against the same overrideScope and params.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): RobotInfoController {
        return find(RobotInfoController::class, overrideScope, params)
    }
}
