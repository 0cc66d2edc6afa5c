/*
 * Read-only property delegate that supplies a VisionController by calling TornadoFX find with the
 * stored overrideScope and params.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import dra.smartcontroller.view.workcellmanager.vision.controllers.VisionController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class VisionControllerInjector(
  val overrideScope: Scope,
  val params: Map<*, *>
) : ReadOnlyProperty<Component, VisionController> {
  /**
   * Nothing is stored between reads: each access calls find again, and thisRef and property are
   * not used.
   */
  override fun getValue(thisRef: Component, property: KProperty<*>) = find(VisionController::class, overrideScope, params)
}
