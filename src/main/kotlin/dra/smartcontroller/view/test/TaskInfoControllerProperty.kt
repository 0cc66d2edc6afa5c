/*
 * Read-only delegate for a TaskInfoController, fetched through find on every access using the
 * constructor's scope and params instead of the scope of thisRef.
 */
package dra.smartcontroller.view.test

import dra.smartcontroller.view.TaskInfoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class TaskInfoControllerProperty(private val overrideScope: Scope, private val params:Map<*, *>?) : ReadOnlyProperty<Component, TaskInfoController> {
	override fun getValue(thisRef: Component, property: KProperty<*>) = find(TaskInfoController::class, overrideScope, params)
}
