/*
 * Delegates a read-only RobotInfoController property to TornadoFX find, which resolves it in the
 * given scope with optional params.
 */
package controller

import dra.engine.communicator.RobotInfoController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class RobotInfoControllerInjector(private val overrideScope: Scope, private val params: Map<*,*>?) : ReadOnlyProperty<Component, RobotInfoController> {
  /**
   * find runs on every read, and the delegate itself caches nothing.
   */
  @Suppress("UNCHECKED_CAST")
  override operator fun getValue(thisRef: Component, property: KProperty<*>): RobotInfoController = find(RobotInfoController::class, overrideScope, params)

}
