/*
 * Supplies a RobotInfoController to a delegated Component property by TornadoFX find in the
 * constructor's scope, so every reader shares what that scope holds.
 */
package dra.smartcontroller.view.task

import dra.engine.communicator.RobotInfoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class RobotInfoControllerInjector(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, RobotInfoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): RobotInfoController {
        // Repeated on each read with the same scope and params; thisRef and property are not
        // consulted.
        return find(RobotInfoController::class, overrideScope, params)
    }
}
