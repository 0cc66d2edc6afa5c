/*
 * Resolves a TaskInfoController for a delegated Component property by calling TornadoFX's find
 * with the stored scope and parameters on every read.
 */
package dra.smartcontroller.view

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class MainViewTaskInfoControllerProperty(
        private val overrideScope: Scope,
        private val params: Map<*, *>
) : ReadOnlyProperty<Component, TaskInfoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): TaskInfoController {
        return find(TaskInfoController::class, overrideScope, params)
    }
}
