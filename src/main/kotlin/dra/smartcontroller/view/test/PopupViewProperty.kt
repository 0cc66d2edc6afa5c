/*
 * Gives a component its PopupView by delegation, looking it up with find in overrideScope and
 * params on every read of the property.
 */
package dra.smartcontroller.view.test

import dra.common.view.PopupView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class PopupViewProperty(private val overrideScope: Scope, private val params:Map<*, *>?) : ReadOnlyProperty<Component, PopupView> {
	override fun getValue(thisRef: Component, property: KProperty<*>) = find(PopupView::class, overrideScope, params)
}
