/*
 * Property delegate that fetches a RobotInfoController via TornadoFX find each time it is read,
 * passing the override scope and the optional params map unchanged.
 */
package dra.smartcontroller.view.jog

import dra.engine.communicator.RobotInfoController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class TabMoveViewInject4(private val overrideScope: Scope, private val params: Map<*, Any?>?) : ReadOnlyProperty<Component, RobotInfoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>) = find(RobotInfoController::class, overrideScope, params)
}
