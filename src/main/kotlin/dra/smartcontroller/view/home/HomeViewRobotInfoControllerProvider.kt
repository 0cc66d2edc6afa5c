/*
 * Backs a delegated RobotInfoController property by resolving it with TornadoFX find in a fixed
 * scope.
 */
package dra.smartcontroller.view.home

import dra.engine.communicator.RobotInfoController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class HomeViewRobotInfoControllerProvider(private val overrideScope: Scope, private val params: Map<*, Any?>?): ReadOnlyProperty<Component, RobotInfoController> {
    /**
     * Lookup runs on every read; thisRef's own scope is bypassed in favour of overrideScope.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>) = find(RobotInfoController::class, overrideScope, params)
}
