/*
 * Property delegate that resolves HoldToRun through TornadoFX find with the scope and parameters
 * given at construction.
 */
package dra.node.common

import dra.engine.communicator.HoldToRun

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class SystemVariablePopupInjector3(
        private val overrideScope: Scope,
        private val params: Map<*, *>?
) : ReadOnlyProperty<Component, HoldToRun> {
    /**
     * The owning component's own scope is ignored here.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): HoldToRun {
        return find(HoldToRun::class, overrideScope, params)
    }
}
