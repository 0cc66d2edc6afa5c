/*
 * Property delegate that looks up a RobotInfoController with TornadoFX find, pinned to the scope
 * and params given at construction.
 */
package dra.smartcontroller.view.home

import dra.engine.communicator.RobotInfoController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class RobotInfoControllerInjector(
    private val overrideScope: Scope,
    private val params: Map<*, Any?>?
) : ReadOnlyProperty<Component, RobotInfoController> {

    /**
     * Each read repeats the lookup; thisRef and property play no part in it.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): RobotInfoController {
        return find<RobotInfoController>(overrideScope, params)
    }
}
