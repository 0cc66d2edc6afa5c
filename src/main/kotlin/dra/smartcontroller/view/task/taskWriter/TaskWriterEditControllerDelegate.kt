/*
 * Read-only delegate yielding the TaskWriterEditController that TornadoFX find returns for the
 * stored scope and params, which lets a component use a scope other than its own.
 */
package dra.smartcontroller.view.task.taskWriter

import dra.smartcontroller.view.task.TaskWriterEditController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

internal class TaskWriterEditControllerDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, *>) : ReadOnlyProperty<Component, TaskWriterEditController> {
    /**
     * Each read calls find again; thisRef and property play no part.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): TaskWriterEditController = find(overrideScope, params)
}
