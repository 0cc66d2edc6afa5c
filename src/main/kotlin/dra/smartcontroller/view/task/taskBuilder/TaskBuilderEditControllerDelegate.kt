package dra.smartcontroller.view.task.taskBuilder

import dra.smartcontroller.view.task.TaskBuilderEditController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * [TaskBuilderEditController] delegate.
 */
class TaskBuilderEditControllerDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, *>? = null
) : ReadOnlyProperty<Component, TaskBuilderEditController> {

    /**@suppress*/
    override fun getValue(thisRef: Component, property: KProperty<*>): TaskBuilderEditController =
        find(overrideScope, params)

}
