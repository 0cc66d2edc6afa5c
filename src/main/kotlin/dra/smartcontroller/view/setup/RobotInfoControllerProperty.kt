/*
 * Delegated read-only property that asks tornadofx find for the RobotInfoController in the given
 * scope with the given parameters on every read, keeping no reference itself.
 */
package dra.smartcontroller.view.setup

import dra.engine.communicator.RobotInfoController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class RobotInfoControllerProperty(
        private val overrideScope: Scope,
        private val params: Map<*, Any?>?
) : ReadOnlyProperty<Component, RobotInfoController> {

    override fun getValue(thisRef: Component, property: KProperty<*>): RobotInfoController {
        return find<RobotInfoController>(overrideScope, params)
    }

}
