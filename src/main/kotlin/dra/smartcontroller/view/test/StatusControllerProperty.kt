/*
 * Supplies a StatusController to a delegated property; each read calls find in the stored
 * overrideScope with params, and the owning component is not used.
 */
package dra.smartcontroller.view.test

import dra.smartcontroller.view.status.StatusController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class StatusControllerProperty(private val overrideScope: Scope, private val params:Map<*, *>?) : ReadOnlyProperty<Component, StatusController> {
	override fun getValue(thisRef: Component, property: KProperty<*>) = find(StatusController::class, overrideScope, params)
}
