/*
 * Backs a RobotInfoController property on a component, fetching the controller with find in an
 * overriding scope and optional params held by the delegate.
 */
package dra.smartcontroller.view.setup

import dra.engine.communicator.RobotInfoController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class RobotInfoControllerDelegate(
  private val overrideScope: Scope,
  private val params: Map<*, Any?>?
) : ReadOnlyProperty<Component, RobotInfoController> {
  override fun getValue(thisRef: Component, property: KProperty<*>): RobotInfoController {
    // Neither the owning component nor the property metadata influences which scope the controller
    // comes from.
    return find(RobotInfoController::class, overrideScope, params)
  }
}
