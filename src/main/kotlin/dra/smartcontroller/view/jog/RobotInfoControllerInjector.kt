/*
 * Gives a Component the RobotInfoController by property delegation; each read of the delegated
 * property resolves it again through tornadofx find, using the scope and params given at
 * construction.
 */
package dra.smartcontroller.view.jog

import dra.engine.communicator.RobotInfoController

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class RobotInfoControllerInjector(private val overrideScope: Scope, private val params: Map<*, Any>?) : ReadOnlyProperty<Component, RobotInfoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): RobotInfoController {
        return find(RobotInfoController::class, overrideScope, params)
    }
}
