/*
 * A read-only delegated property that calls tornadofx.find for HoldToRun in the fixed override
 * scope with the stored params every time it is read.
 */
package dra.node.motion

import dra.engine.communicator.HoldToRun

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope

class MoveNodeViewInjectHoldToRun(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, HoldToRun> {

   override fun getValue(thisRef: Component, property: KProperty<*>): HoldToRun = tornadofx.find(HoldToRun::class, overrideScope, params)
}
