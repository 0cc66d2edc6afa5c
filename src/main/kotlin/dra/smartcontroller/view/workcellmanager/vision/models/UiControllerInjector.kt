/*
 * Read-only property delegate that supplies a UiController by calling TornadoFX find with the
 * stored scope and parameter map.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import dra.smartcontroller.view.UiController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class UiControllerInjector(
  val overrideScope: Scope,
  val params: Map<*, *>
) : ReadOnlyProperty<Component, UiController> {
  /**
   * Every read calls find again with the same scope and params; thisRef and property are unused.
   */
  override fun getValue(thisRef: Component, property: KProperty<*>) = find(UiController::class, overrideScope, params)
}
