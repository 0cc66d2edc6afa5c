/*
 * Property delegate that obtains IoController through TornadoFX find using the stored scope and
 * parameters.
 */
package dra.node.common

import dra.engine.IoController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class SystemVariablePopupInjector2(
        private val overrideScope: Scope,
        private val params: Map<*, *>?
) : ReadOnlyProperty<Component, IoController> {
    /**
     * Neither the owner nor the property affects the lookup.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController {
        return find(IoController::class, overrideScope, params)
    }
}
