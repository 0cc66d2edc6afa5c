/*
 * Looks up a TaskBuilderEditController for a delegated property through TornadoFX find, in the
 * scope and with the parameters captured when the delegate was built.
 */
package dra.smartcontroller.view.workcellmanager

import dra.smartcontroller.view.task.TaskBuilderEditController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class TaskBuilderEditControllerDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, Any?>?,
) : ReadOnlyProperty<Component, TaskBuilderEditController> {
    override fun getValue(
        thisRef: Component,
        property: KProperty<*>,
    ): TaskBuilderEditController {
        // Each read calls find again, since the delegate keeps no reference of its own to the
        // controller it returns.
        return find(overrideScope, params)
    }
}
