/*
 * Read-only property delegate that resolves a RobotInfoController with TornadoFX find, using the
 * scope and parameter map fixed at construction.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.communicator.RobotInfoController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class RobotInfoControllerInjector(private val overrideScope: Scope, private val params: Map<*, Any>) :
    ReadOnlyProperty<Component, RobotInfoController> {
    /**
     * find runs on every read, and unlike the popup injector the parameter values here are
     * non-null.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>) =
        find(RobotInfoController::class, overrideScope, params)
}
