/*
 * Delegated property that resolves HoldToRun through tornadofx find in a fixed scope with optional
 * params, ignoring the owning component.
 */
package dra.node.skill

import dra.engine.communicator.HoldToRun
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class HoldToRunInjector(
  private val overrideScope: Scope,
  private val params: MutableMap<String, Any>?
) : ReadOnlyProperty<Component, HoldToRun> {
  override fun getValue(thisRef: Component, property: KProperty<*>): HoldToRun {
    // Nothing is cached here, so find runs again on every read.
    return find(HoldToRun::class, scope = overrideScope, params = params)
  }
}
