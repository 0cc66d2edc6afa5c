package dra.smartcontroller.view.setup

import dra.engine.communicator.RobotInfoController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

// Delegate that looks up the component in the given scope on each access
class SetupLicenseViewRobotInfoDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, *>?
) : ReadOnlyProperty<Component, RobotInfoController> {
  /**
   * Nothing is cached here, so whether the same RobotInfoController returns each time depends on
   * find and the scope.
   */
  override fun getValue(thisRef: Component, property: KProperty<*>): RobotInfoController =
      find(RobotInfoController::class, overrideScope, params)
}
