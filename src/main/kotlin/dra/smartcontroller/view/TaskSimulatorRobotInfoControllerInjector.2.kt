/*
 * Property delegate that resolves a TaskSimulatorRobotInfoController with tornadofx find, using
 * the override scope and parameter map fixed at construction.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.task.TaskSimulatorRobotInfoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class TaskSimulatorRobotInfoControllerInjector(
    private val overrideScope: Scope,
    private val params: Map<*, Any?>?,
) : ReadOnlyProperty<Component, TaskSimulatorRobotInfoController> {

    /**
     * Runs find on each access of the delegated property; the owning component and property
     * metadata are ignored.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>) =
        find<TaskSimulatorRobotInfoController>(TaskSimulatorRobotInfoController::class, overrideScope, params)

}
