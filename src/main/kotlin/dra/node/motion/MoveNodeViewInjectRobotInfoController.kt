/*
 * A read-only delegated property that resolves RobotInfoController through tornadofx.find on every
 * access, always using the fixed override scope and the optional params map.
 */
package dra.node.motion

import dra.engine.communicator.RobotInfoController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope

class MoveNodeViewInjectRobotInfoController(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, RobotInfoController> {

   override fun getValue(thisRef: Component, property: KProperty<*>): RobotInfoController = tornadofx.find(RobotInfoController::class, overrideScope, params)
}
