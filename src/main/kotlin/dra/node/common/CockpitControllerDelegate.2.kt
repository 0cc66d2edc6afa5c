/*
 * Lets a TornadoFX Component declare a CockpitController property with `by`, looked up through
 * find using a fixed scope and parameter map.
 */
package dra.node.common

import dra.engine.communicator.CockpitController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

// Resolves the CockpitController component in the given scope on each access.
internal class CockpitControllerDelegate(private val overrideScope: Scope,
                                         private val params: Map<*, *>?) : ReadOnlyProperty<Component, CockpitController> {
  /**
   * thisRef and property are ignored, so the result depends only on the stored scope and params.
   */
  override fun getValue(thisRef: Component, property: KProperty<*>): CockpitController
      = find(CockpitController::class, overrideScope, params)
}
