/*
 * Property delegate that gives a component the RobotInfoController that tornadofx find yields for
 * the constructor's scope and params, rather than for the component's own scope.
 */
package dra.smartcontroller.view.workcellmanager

import dra.engine.communicator.RobotInfoController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class RobotInfoControllerProvider(private val overrideScope: Scope, private val params: Map<*, *>) : ReadOnlyProperty<Component, RobotInfoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): RobotInfoController {
        // Repeated on each read.
        return find(RobotInfoController::class, overrideScope, params)
    }
}
