/*
 * Read-only property delegate that looks up the PopupView with TornadoFX find on every read, using
 * the scope and params fixed at construction; the owning component is not used.
 */
package dra.smartcontroller.view.setup

import dra.common.view.PopupView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class PopupViewDelegate(private val overrideScope: Scope, private val params: Map<*, Any?>?) : ReadOnlyProperty<Component, PopupView> {

	override fun getValue(thisRef: Component, property: KProperty<*>): PopupView {
		return find(PopupView::class, overrideScope, params)
	}

}
