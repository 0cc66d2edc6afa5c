/*
 * Property delegate that resolves a RobotInfoController through TornadoFX find, using the scope
 * and parameter map given at construction rather than anything taken from the component that holds
 * the property.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.communicator.RobotInfoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class RobotInfoInjector(private val overrideScope: Scope, private val params: Map<*, Any?>)
    : ReadOnlyProperty<Component, RobotInfoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): RobotInfoController {
        // Nothing is cached here, so each read of the delegated property repeats the lookup with
        // the same scope and parameters.
        return find(RobotInfoController::class, overrideScope, params)
    }
}
