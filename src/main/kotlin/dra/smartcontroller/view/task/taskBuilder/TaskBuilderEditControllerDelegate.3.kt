/*
 * Delegate giving a TaskBuilderEditController from TornadoFX find each time the property is read,
 * looked up in the scope and params stored at construction instead of the owning component's
 * scope.
 */
package dra.smartcontroller.view.task.taskBuilder

import dra.smartcontroller.view.task.TaskBuilderEditController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class TaskBuilderEditControllerDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, Any?>?
) : ReadOnlyProperty<Component, TaskBuilderEditController> {

    override fun getValue(thisRef: Component, property: KProperty<*>): TaskBuilderEditController {
        return find(overrideScope, params)
    }
}
