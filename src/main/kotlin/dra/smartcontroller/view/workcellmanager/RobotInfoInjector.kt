/*
 * Delegate that returns the RobotInfoController found in a caller-given TornadoFX scope, passing
 * the optional params to find.
 */
package dra.smartcontroller.view.workcellmanager

import dra.engine.communicator.RobotInfoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class RobotInfoInjector(private val overrideScope: Scope, private val params : Map<*, Any?>? = null) : ReadOnlyProperty<Component, RobotInfoController> {
    /**
     * Each read of the property repeats the find lookup; the result is not stored.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): RobotInfoController {
        return find(RobotInfoController::class, overrideScope, params)
    }
}
