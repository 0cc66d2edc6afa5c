/*
 * Returns a TaskWriterEditController for a delegated property, resolved through find in the
 * override scope with the stored parameters rather than the reader's scope.
 */
package dra.smartcontroller.view.workcellmanager

import dra.smartcontroller.view.task.TaskWriterEditController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class TaskWriterEditControllerDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, Any?>?,
) : ReadOnlyProperty<Component, TaskWriterEditController> {
    override fun getValue(
        thisRef: Component,
        property: KProperty<*>,
    ): TaskWriterEditController {
        // The type argument comes from the return type, and the owning component is not consulted.
        return find(overrideScope, params)
    }
}
