/*
 * Property delegate that resolves a RobotInfoController on every read by calling TornadoFX find
 * with the scope and parameter map given at construction. The owning component and property play
 * no part.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.communicator.RobotInfoController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/** RobotInfoController를 처리하는 delegate 입니다. */
class RobotInfoControllerDelegate(private val overrideScope: Scope, private val params: Map<*, Any?>?) :
        ReadOnlyProperty<Component, RobotInfoController> {

    override fun getValue(thisRef: Component, property: KProperty<*>)
            : RobotInfoController = find(RobotInfoController::class, overrideScope, params)
}
