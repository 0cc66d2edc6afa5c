/*
 * Resolves a TaskSimulatorRobotInfoController for a delegated property by calling TornadoFX find
 * with the scope and params captured at construction.
 */
package dra.smartcontroller.controller

import dra.smartcontroller.view.task.TaskSimulatorRobotInfoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class TaskSimulatorRobotInfoControllerDelegate(private val overrideScope: Scope, private val params: Map<*, *>) : ReadOnlyProperty<Component, TaskSimulatorRobotInfoController> {
    /**
     * The owning Component and the property are not used in the lookup.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): TaskSimulatorRobotInfoController =
            find(TaskSimulatorRobotInfoController::class, overrideScope, params)
}
