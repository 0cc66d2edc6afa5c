/*
 * Resolves a RobotInfoController for a delegated property via find, pinned to overrideScope
 * instead of the owning Component's scope.
 */
package dra.smartcontroller.controller

import dra.engine.communicator.RobotInfoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class RobotInfoControllerDelegate(private val overrideScope: Scope, private val params: Map<*, *>) : ReadOnlyProperty<Component, RobotInfoController> {
    /**
     * Runs the lookup on each access and passes params unchanged.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): RobotInfoController =
            find(RobotInfoController::class, overrideScope, params)
}
