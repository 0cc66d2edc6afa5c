/*
 * Delegate that returns a TaskWriterEditController found through find in a fixed override scope,
 * with fixed params.
 */
package dra.smartcontroller.controller

import dra.smartcontroller.view.task.TaskWriterEditController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class TaskWriterEditControllerDelegate(private val overrideScope: Scope, private val params: Map<*, *>) : ReadOnlyProperty<Component, TaskWriterEditController> {
    /**
     * Called on every read of the property, and the scope of thisRef plays no part.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): TaskWriterEditController =
            find(TaskWriterEditController::class, overrideScope, params)
}
