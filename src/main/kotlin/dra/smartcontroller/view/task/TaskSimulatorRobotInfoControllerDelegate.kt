/*
 * Read-only property delegate that, on every read, asks TornadoFX's find for a
 * TaskSimulatorRobotInfoController in the scope and params given at construction, not in the
 * owner's scope.
 */
package dra.smartcontroller.view.task

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class TaskSimulatorRobotInfoControllerDelegate(private val overrideScope: Scope, private val params: Map<*, *>)
    : ReadOnlyProperty<Component, TaskSimulatorRobotInfoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): TaskSimulatorRobotInfoController {
        return find(TaskSimulatorRobotInfoController::class, overrideScope, params)
    }
}
