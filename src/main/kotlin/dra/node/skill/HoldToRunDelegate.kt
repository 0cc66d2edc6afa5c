/*
 * Property delegate that fetches a HoldToRun through TornadoFX find with the given scope and
 * params on each read. The owning component's own scope is not used.
 */
package dra.node.skill

import dra.engine.communicator.HoldToRun

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class HoldToRunDelegate(
        private val overrideScope: Scope,
        private val params: Map<*, *>?
) : ReadOnlyProperty<Component, HoldToRun> {
    override fun getValue(thisRef: Component, property: KProperty<*>): HoldToRun {
        return find(HoldToRun::class, overrideScope, params)
    }
}
