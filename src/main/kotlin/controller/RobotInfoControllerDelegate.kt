/*
 * Supplies a RobotInfoController through a property delegate by calling TornadoFX find with a
 * fixed scope and optional params.
 */
package controller

import dra.engine.communicator.RobotInfoController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class RobotInfoControllerDelegate(private val overrideScope: Scope, private val params : Map<*, Any?>?) : ReadOnlyProperty<Component, RobotInfoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): RobotInfoController {
        // Each access calls find again, because this delegate holds no instance, and it resolves
        // in overrideScope with params, ignoring thisRef and property.
        return find<RobotInfoController>(overrideScope,params)
    }
}
