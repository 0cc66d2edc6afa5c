/*
 * Supplies a RobotInfoController to a delegated property of a TornadoFX component by calling find
 * with overrideScope and params on each read.
 */
package dra.smartcontroller.view

import dra.engine.communicator.RobotInfoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class RobotInfoControllerDelegate(private val overrideScope: Scope, private val params: Map<*, *>)
    : ReadOnlyProperty<Component, RobotInfoController> {
    /**
     * The owner and property metadata are ignored, so every property built with the same scope and
     * params makes the same find call.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): RobotInfoController {
        return find(RobotInfoController::class, overrideScope, params)
    }
}
