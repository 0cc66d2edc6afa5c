/*
 * Supplies a PopupView to a Component's delegated property; each read calls tornadofx find with
 * the stored scope and params, keeping no instance itself.
 */
package controller

import dra.common.view.PopupView
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class PopupViewDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, *>?
  ) : ReadOnlyProperty<Component, PopupView> {

  override fun getValue(thisRef: Component, property: KProperty<*>): PopupView =
    find<PopupView>(overrideScope, params)
}
