/*
 * Supplies a TaskInfoController to a TornadoFX component through find, using the override scope
 * and params set at construction.
 */
package dra.smartcontroller.view.status

import dra.smartcontroller.view.TaskInfoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class TaskInfoControllerDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, *>
) : ReadOnlyProperty<Component, TaskInfoController> {
    /**
     * thisRef goes unused, and every read repeats the lookup because no instance is held here.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): TaskInfoController =
        find(overrideScope, params)
}
