/*
 * Read-only delegate whose every read looks up a TaskSimulatorRobotInfoController with tornadofx
 * find, using the stored scope and params; the owning component and property are not consulted.
 */
package dra.smartcontroller.view.task

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class OldTaskSimulatorRobotInfoFragmentInjector(
    private val overrideScope: Scope,
    private val params: Map<*, Any?>
) : ReadOnlyProperty<Component, TaskSimulatorRobotInfoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>) = find(
        type = TaskSimulatorRobotInfoController::class,
        scope = overrideScope,
        params = params
    )
}
