/*
 * Lets a Component read a TaskSimulatorRobotInfoController as a delegated property, resolved by
 * TornadoFX find within the override scope given to the constructor.
 */
package dra.smartcontroller.view.task

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class TaskSimulatorRobotInfoControllerInjector(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, TaskSimulatorRobotInfoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): TaskSimulatorRobotInfoController {
        // Every read repeats the lookup with the stored params, ignoring which component or
        // property asked.
        return find(TaskSimulatorRobotInfoController::class, overrideScope, params)
    }
}
