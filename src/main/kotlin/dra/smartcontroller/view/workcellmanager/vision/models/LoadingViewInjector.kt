/*
 * Read-only property delegate that supplies a LoadingView by calling TornadoFX find with the
 * stored scope and parameter map.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import dra.common.view.LoadingView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class LoadingViewInjector(
  val overrideScope: Scope,
  val params: Map<*, *>
) : ReadOnlyProperty<Component, LoadingView> {
  /**
   * Nothing is cached here: every read calls find again, and thisRef and property are not used.
   */
  override fun getValue(thisRef: Component, property: KProperty<*>) = find(LoadingView::class, overrideScope, params)
}
