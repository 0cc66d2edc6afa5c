/*
 * Property delegate that obtains MotionController through TornadoFX find using the stored scope
 * and parameters.
 */
package dra.node.common

import dra.engine.communicator.motion.MotionController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class SystemVariablePopupInjector4(
        private val overrideScope: Scope,
        private val params: Map<*, *>?
) : ReadOnlyProperty<Component, MotionController> {
    /**
     * Owner and property are unused; only the stored scope and params matter.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): MotionController {
        return find(MotionController::class, overrideScope, params)
    }
}
