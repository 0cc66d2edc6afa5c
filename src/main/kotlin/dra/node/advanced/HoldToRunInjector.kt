/*
 * Provides a HoldToRun as a read-only delegated property. Each read calls TornadoFX find with the
 * stored scope and params, so there is no cached reference.
 */
package dra.node.advanced

import dra.engine.communicator.HoldToRun

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class HoldToRunInjector(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, HoldToRun> {
    override fun getValue(thisRef: Component, property: KProperty<*>) = find(HoldToRun::class, overrideScope, params)
}
