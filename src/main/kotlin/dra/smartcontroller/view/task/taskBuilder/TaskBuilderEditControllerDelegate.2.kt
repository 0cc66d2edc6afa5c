/*
 * A property delegate that resolves TaskBuilderEditController through TornadoFX find each time it
 * is read, using the scope and params it was built with. It stores no instance of its own.
 */
package dra.smartcontroller.view.task.taskBuilder

import dra.smartcontroller.view.task.TaskBuilderEditController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class TaskBuilderEditControllerDelegate (private val overrideScope: Scope, private val params: Map<*,*>) :
    ReadOnlyProperty<Component, TaskBuilderEditController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): TaskBuilderEditController {
        return find(TaskBuilderEditController::class, overrideScope, params)
    }
}
