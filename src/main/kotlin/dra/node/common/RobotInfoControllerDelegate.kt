/*
 * Property delegate that resolves a RobotInfoController through TornadoFX find, using a fixed
 * scope and parameter map instead of the owning component's scope.
 */
package dra.node.common

import dra.engine.communicator.RobotInfoController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

// Looks up the controller in the given scope on every access.
class RobotInfoControllerDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, *>
) : ReadOnlyProperty<Component, RobotInfoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): RobotInfoController {
        // The owning component and property name play no part in the lookup.
        return find(RobotInfoController::class, overrideScope, params)
    }
}
