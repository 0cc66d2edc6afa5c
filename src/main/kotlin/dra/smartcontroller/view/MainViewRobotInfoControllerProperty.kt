/*
 * Supplies a RobotInfoController to a Component through by delegation; each read asks TornadoFX's
 * find for it in the override scope, passing the params map along.
 */
package dra.smartcontroller.view

import dra.engine.communicator.RobotInfoController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class MainViewRobotInfoControllerProperty(
        private val overrideScope: Scope,
        private val params: Map<*, *>
) : ReadOnlyProperty<Component, RobotInfoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): RobotInfoController {
        return find(RobotInfoController::class, overrideScope, params)
    }
}
