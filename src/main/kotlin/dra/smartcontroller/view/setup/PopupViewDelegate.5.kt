/*
 * Provides a PopupView to a delegated property through find, with the lookup scope and params
 * chosen by whoever constructs the delegate.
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
    // Each property read calls find; thisRef and property are accepted but unused.
    return find(PopupView::class, overrideScope, params)
  }
}
