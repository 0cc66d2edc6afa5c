/*
 * Resolves a RobotInfoController through find on every read of the delegated property, so the
 * instance comes from overrideScope with params rather than the component's scope.
 */
package dra.smartcontroller.view.setup.cobosol

import dra.engine.communicator.RobotInfoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class CobosolRobotInfoControllerDelegate(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, RobotInfoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): RobotInfoController = find(RobotInfoController::class, overrideScope, params)
}
