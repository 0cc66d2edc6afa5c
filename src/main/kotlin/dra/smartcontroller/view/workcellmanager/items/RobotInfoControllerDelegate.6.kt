/*
 * Property delegate that resolves a RobotInfoController through TornadoFX find, using the given
 * scope and parameters.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.communicator.RobotInfoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class RobotInfoControllerDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, *>?
) : ReadOnlyProperty<Component, RobotInfoController> {
    /**
     * find runs on every read of the property; the delegate itself keeps no reference.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>) =
        find(RobotInfoController::class, overrideScope, params)
}
