/*
 * Delegate for a TaskSimulatorRobotInfoController property. getValue does no caching and simply
 * calls find with the stored override scope and params, so every access goes through the lookup
 * again.
 */
package dra.smartcontroller.view.setup

import dra.smartcontroller.view.task.TaskSimulatorRobotInfoController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class NewProcessButtonPopupInject6(private val overrideScope: Scope, private val params: Map<*, *>) : ReadOnlyProperty<Component, TaskSimulatorRobotInfoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): TaskSimulatorRobotInfoController = find<TaskSimulatorRobotInfoController>(overrideScope, params)
}
