/*
 * Read-only delegate that yields a HoldToRun instance to a Component.
 */
package dra.node.motion

import dra.engine.communicator.HoldToRun

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class HoldToRunDelegate(private val overrideScope: Scope, private val params: Map<*, Any?>): ReadOnlyProperty<Component, HoldToRun> {
    /**
     * Each read calls find with the stored scope and params, and the delegate itself caches
     * nothing.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): HoldToRun = find(HoldToRun::class, overrideScope, params)
}
