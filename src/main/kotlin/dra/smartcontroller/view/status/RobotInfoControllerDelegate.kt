/*
 * Delegate that gets a RobotInfoController with TornadoFX find in a fixed override scope with
 * fixed params, whatever component owns the property.
 */
package dra.smartcontroller.view.status

import dra.engine.communicator.RobotInfoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class RobotInfoControllerDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, *>
) : ReadOnlyProperty<Component, RobotInfoController> {
    /**
     * Each access runs find again, and the delegate keeps no reference to the result.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): RobotInfoController =
        find(overrideScope, params)
}
