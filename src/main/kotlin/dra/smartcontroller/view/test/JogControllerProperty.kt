/*
 * Read-only delegate for a JogController; every access calls find again, always in the
 * constructor's scope with its params, so the owner's scope is ignored.
 */
package dra.smartcontroller.view.test

import dra.smartcontroller.view.jog.JogController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class JogControllerProperty(private val overrideScope: Scope, private val params:Map<*, *>?) : ReadOnlyProperty<Component, JogController> {
	override fun getValue(thisRef: Component, property: KProperty<*>) = find(JogController::class, overrideScope, params)
}
