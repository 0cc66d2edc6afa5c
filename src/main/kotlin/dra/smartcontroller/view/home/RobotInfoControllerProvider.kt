/*
 * A read-only property delegate that resolves a RobotInfoController through TornadoFX find, using
 * the scope and parameters given at construction instead of the owning component's scope.
 */
package dra.smartcontroller.view.home

import dra.engine.communicator.RobotInfoController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class RobotInfoControllerProvider(private val overrideScope: Scope, private val params: Map<*, *>) : ReadOnlyProperty<Component, RobotInfoController> {

    /**
     * Calls find on every read and keeps no result.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): RobotInfoController {
        return find(RobotInfoController::class, overrideScope, params)
    }
}
