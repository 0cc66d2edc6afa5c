/*
 * Supplies a RobotInfoController to a Component's delegated property; each read calls tornadofx
 * find with the stored scope and params, keeping no instance itself.
 */
package controller

import dra.engine.communicator.RobotInfoController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class RobotInfoControllerDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, *>?
  ) : ReadOnlyProperty<Component, RobotInfoController> {

  override fun getValue(thisRef: Component, property: KProperty<*>): RobotInfoController =
    find<RobotInfoController>(overrideScope, params)
}
