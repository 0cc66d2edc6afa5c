/*
 * Read-only property delegate that calls TornadoFX find for a PopupView on every read, using the
 * scope and parameters fixed at construction.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.view.PopupView
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class PopupViewDelegate(
  private val overrideScope: Scope,
  private val params: Map<*, Any?>,
) : ReadOnlyProperty<Component, PopupView> {
  override fun getValue(thisRef: Component, property: KProperty<*>): PopupView =
    find(PopupView::class, overrideScope, params)
}
