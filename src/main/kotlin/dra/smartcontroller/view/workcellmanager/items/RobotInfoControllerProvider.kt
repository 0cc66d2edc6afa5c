/*
 * Read-only property delegate that supplies a RobotInfoController by calling tornadofx find with
 * the scope and parameters fixed at construction.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.communicator.RobotInfoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class RobotInfoControllerProvider(
    private val overrideScope: Scope,
    private val params: Map<*, Any?>
) : ReadOnlyProperty<Component, RobotInfoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): RobotInfoController {
        // The lookup runs on every read of the delegated property, and no result is kept here.
        return find(RobotInfoController::class, overrideScope, params)
    }
}
