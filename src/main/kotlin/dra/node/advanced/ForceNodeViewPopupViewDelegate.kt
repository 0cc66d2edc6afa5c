/*
 * Supplies a PopupView as a read-only delegated property, looked up through tornadofx find with
 * the overrideScope and params fixed at construction.
 */
package dra.node.advanced

import dra.common.view.PopupView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class ForceNodeViewPopupViewDelegate(private val overrideScope: Scope, private val params: Map<*, *>?)
  : ReadOnlyProperty<Component, PopupView> {
  override fun getValue(thisRef: Component, property: KProperty<*>)
      = find(PopupView::class, overrideScope, params)
}
