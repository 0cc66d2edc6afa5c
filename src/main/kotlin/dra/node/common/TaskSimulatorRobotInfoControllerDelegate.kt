/*
 * Property delegate that resolves a TaskSimulatorRobotInfoController through TornadoFX find, using
 * a fixed scope and parameter map instead of the owning component's own scope.
 */
package dra.node.common

import dra.smartcontroller.view.task.TaskSimulatorRobotInfoController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

// Looks up the controller in the given scope on every access.
class TaskSimulatorRobotInfoControllerDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, *>
) : ReadOnlyProperty<Component, TaskSimulatorRobotInfoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): TaskSimulatorRobotInfoController {
        // The owning component and property name play no part in the lookup.
        return find(TaskSimulatorRobotInfoController::class, overrideScope, params)
    }
}
