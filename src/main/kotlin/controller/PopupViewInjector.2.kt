/*
 * Delegates a read-only PopupView property to TornadoFX find, which resolves it in the given scope
 * with optional params.
 */
package controller

import dra.common.view.PopupView
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class PopupViewInjector(private val overrideScope: Scope, private val params: Map<*,*>?) : ReadOnlyProperty<Component, PopupView> {
  /**
   * find runs on every read, and the delegate itself caches nothing.
   */
  @Suppress("UNCHECKED_CAST")
  override operator fun getValue(thisRef: Component, property: KProperty<*>): PopupView = find(PopupView::class, overrideScope, params)

}
