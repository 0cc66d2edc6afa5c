/*
 * Property delegate that resolves RobotInfoController through TornadoFX find with a fixed scope
 * and parameters.
 */
package dra.node.common

import dra.engine.communicator.RobotInfoController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class SystemVariablePopupInjector1(
        private val overrideScope: Scope,
        private val params: Map<*, *>?
) : ReadOnlyProperty<Component, RobotInfoController> {
    /**
     * Owner and property are unused, so every read uses only the stored scope and params.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): RobotInfoController {
        return find(RobotInfoController::class, overrideScope, params)
    }
}
