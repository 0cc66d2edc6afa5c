/*
 * Property delegate that looks up the RobotInfoController through tornadofx find on every read.
 * The lookup uses the overrideScope and params passed when the delegate is built.
 */
package dra.node.conveyor

import dra.engine.communicator.RobotInfoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class ConveyorScopeNodeViewRobotInfoControllerDelegate(val overrideScope: Scope, private val params: Map<*, Any?>) : ReadOnlyProperty<Component, RobotInfoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): RobotInfoController = find(RobotInfoController::class, overrideScope, params)
}
