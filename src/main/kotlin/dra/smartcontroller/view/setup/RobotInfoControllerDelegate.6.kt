/*
 * Property delegate that returns the RobotInfoController found by find in the scope and params
 * given at construction, not the owning component's scope, on every read.
 */
package dra.smartcontroller.view.setup

import dra.engine.communicator.RobotInfoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class RobotInfoControllerDelegate(
    private val overrideScope: Scope,
    private val params: Map<String, *>?
) : ReadOnlyProperty<Component, RobotInfoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>) =
        find(RobotInfoController::class, overrideScope, params)
}
