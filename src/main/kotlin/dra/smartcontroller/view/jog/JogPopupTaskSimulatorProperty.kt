/*
 * Delegate that gives the TaskSimulatorRobotInfoController found through tornadofx find, using a
 * scope and parameters fixed when it is constructed.
 */
package dra.smartcontroller.view.jog

import dra.smartcontroller.view.task.TaskSimulatorRobotInfoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class JogPopupTaskSimulatorProperty(private val overrideScope: Scope, private val params: Map<*, Any?>) :
    ReadOnlyProperty<Component, TaskSimulatorRobotInfoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): TaskSimulatorRobotInfoController {
        // Each read performs a fresh lookup; the owning component's scope is not consulted.
        return find(TaskSimulatorRobotInfoController::class, overrideScope, params)
    }
}
