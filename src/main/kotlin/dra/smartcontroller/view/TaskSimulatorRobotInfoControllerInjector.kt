package dra.smartcontroller.view

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * Property delegate that looks up the TaskSimulatorRobotInfoController in the given scope on every read.
 */
class TaskSimulatorRobotInfoControllerInjector(private val overrideScope: Scope, private val params: Map<*,*>): ReadOnlyProperty<Component, dra.smartcontroller.view.task.TaskSimulatorRobotInfoController> {
    /**
     * The lookup depends only on the constructor arguments, never on thisRef or the property.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): dra.smartcontroller.view.task.TaskSimulatorRobotInfoController {
        // Runs on every access, because this delegate keeps no cached value.
        return find(dra.smartcontroller.view.task.TaskSimulatorRobotInfoController::class , scope = overrideScope ,params = params)
    }
}
