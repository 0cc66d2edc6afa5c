/*
 * Read-only delegate that resolves a RobotInfoController through TornadoFX find with a fixed scope
 * and parameters; each read of the delegated property runs the lookup again.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.communicator.RobotInfoController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class RobotInfoControllerProperty(private val overrideScope: Scope, private val params: Map<*, *>): ReadOnlyProperty<Component, RobotInfoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): RobotInfoController {
        return find(RobotInfoController::class, overrideScope, params)
    }
}
