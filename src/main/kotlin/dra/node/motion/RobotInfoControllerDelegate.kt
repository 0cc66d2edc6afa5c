/*
 * Supplies a Component property with the RobotInfoController found through TornadoFX find, using
 * the constructor's scope and params on each read and ignoring the owning component.
 */
package dra.node.motion

import dra.engine.communicator.RobotInfoController

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class RobotInfoControllerDelegate(private val overrideScope: Scope, private val params: Map<*, Any?>?) : ReadOnlyProperty<Component, RobotInfoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): RobotInfoController {
        return find(RobotInfoController::class, overrideScope, params)
    }
}
