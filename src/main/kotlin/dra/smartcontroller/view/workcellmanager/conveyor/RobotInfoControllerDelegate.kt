/*
 * Property delegate that looks up a RobotInfoController with TornadoFX find in the constructor's
 * scope and params; the lookup repeats on each read.
 */
package dra.smartcontroller.view.workcellmanager.conveyor

import dra.engine.communicator.RobotInfoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class RobotInfoControllerDelegate(private val overrideScope: Scope, private val params: Map<*, *>) : ReadOnlyProperty<Component, RobotInfoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>) =
            find(RobotInfoController::class, overrideScope, params)
}
