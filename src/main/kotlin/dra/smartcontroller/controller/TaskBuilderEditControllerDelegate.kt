/*
 * Supplies a TaskBuilderEditController to a Component property, looking it up through find in
 * overrideScope with the given params map.
 */
package dra.smartcontroller.controller

import dra.smartcontroller.view.task.TaskBuilderEditController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class TaskBuilderEditControllerDelegate(private val overrideScope: Scope, private val params: Map<*, *>) : ReadOnlyProperty<Component, TaskBuilderEditController> {
    /**
     * Nothing is stored between reads, so repeated accesses each go through find.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): TaskBuilderEditController =
            find(TaskBuilderEditController::class, overrideScope, params)
}
