/*
 * Read-only property delegate that calls TornadoFX find for a RobotInfoController on each read of
 * the delegated property. It always uses the scope and parameters supplied at construction and
 * ignores the owning component and property.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.communicator.RobotInfoController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class RobotInfoControllerDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, Any?>,
) : ReadOnlyProperty<Component, RobotInfoController> {
  override fun getValue(thisRef: Component, property: KProperty<*>): RobotInfoController =
      find(RobotInfoController::class, overrideScope, params)
}
