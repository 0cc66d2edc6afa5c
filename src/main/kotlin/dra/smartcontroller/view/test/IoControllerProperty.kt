/*
 * Supplies an IoController to a delegated property, resolving it through find in overrideScope
 * with params each time the property is read.
 */
package dra.smartcontroller.view.test

import dra.engine.IoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class IoControllerProperty(private val overrideScope: Scope, private val params:Map<*, *>?) : ReadOnlyProperty<Component, IoController> {
	override fun getValue(thisRef: Component, property: KProperty<*>) = find(IoController::class, overrideScope, params)
}
