/*
 * Delegates a read-only LoadingView property to TornadoFX find, which resolves it in the given
 * scope with optional params.
 */
package controller

import dra.common.view.LoadingView
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class LoadingViewInjector(private val overrideScope: Scope, private val params: Map<*,*>?) : ReadOnlyProperty<Component, LoadingView> {
  /**
   * find runs on every read, and the delegate itself caches nothing.
   */
  @Suppress("UNCHECKED_CAST")
  override operator fun getValue(thisRef: Component, property: KProperty<*>): LoadingView = find(LoadingView::class, overrideScope, params)

}
