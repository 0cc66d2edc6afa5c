/*
 * Backs a read-only Component property with the RobotInfoController that TornadoFX find resolves
 * in a fixed scope, passing the optional parameter map along.
 */
package dra.smartcontroller.view.setup

import dra.engine.communicator.RobotInfoController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * Delegate that looks up the [RobotInfoController] in the given scope.
 */
class RobotInfoControllerInjector(private val overrideScope: Scope, private val params: Map<*, Any?>?): ReadOnlyProperty<Component, RobotInfoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): RobotInfoController {
        // The delegate holds no instance, so each read of the property performs the lookup again.
        return find(RobotInfoController::class, overrideScope, params)
    }
}
