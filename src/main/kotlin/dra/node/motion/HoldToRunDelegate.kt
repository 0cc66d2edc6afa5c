/*
 * Delegate that returns the HoldToRun component found by TornadoFX find in the fixed override
 * scope with the stored params, on every property read.
 */
package dra.node.motion

import dra.engine.communicator.HoldToRun

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class HoldToRunDelegate(private val overrideScope: Scope, private val params: Map<*, Any?>?) : ReadOnlyProperty<Component, HoldToRun> {
    override fun getValue(thisRef: Component, property: KProperty<*>): HoldToRun {
        return find(HoldToRun::class, overrideScope, params)
    }
}
