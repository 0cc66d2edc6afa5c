/*
 * Delegates a read-only IoController property to TornadoFX find, which resolves it in the given
 * scope with optional params.
 */
package controller

import dra.engine.IoController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class IoControllerInjector(private val overrideScope: Scope, private val params: Map<*,*>?) : ReadOnlyProperty<Component, IoController> {
  /**
   * find runs on every read, and the delegate itself caches nothing.
   */
  @Suppress("UNCHECKED_CAST")
  override operator fun getValue(thisRef: Component, property: KProperty<*>): IoController = find(IoController::class, overrideScope, params)

}
