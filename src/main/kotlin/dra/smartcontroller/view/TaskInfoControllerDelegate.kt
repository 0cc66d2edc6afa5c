/*
 * Backs a read-only property with the TaskInfoController that find returns for the scope and
 * parameters fixed at construction.
 */
package dra.smartcontroller.view

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class TaskInfoControllerDelegate(private val overrideScope: Scope, private val params: Map<*, *>)
    : ReadOnlyProperty<Component, TaskInfoController> {
    /**
     * The lookup runs on each read and is never stored in this delegate.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): TaskInfoController {
        return find(TaskInfoController::class, overrideScope, params)
    }
}
