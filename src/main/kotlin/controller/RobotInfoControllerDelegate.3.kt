/*
 * Read-only property delegate that returns the RobotInfoController found by TornadoFX find in the
 * given scope with the given params, looked up again on every read instead of cached.
 */
package controller

import dra.engine.communicator.RobotInfoController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class RobotInfoControllerDelegate(private val overrideScope: Scope, private val params: Map<*, Any?>)
    : ReadOnlyProperty<Component, RobotInfoController> {

    /**
     * thisRef and property play no part in the lookup.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): RobotInfoController {
        return find(overrideScope, params)
    }
}
