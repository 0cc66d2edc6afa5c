/*
 * Delegate that resolves a HoldToRun through tornadofx find, using a fixed scope and params.
 */
package dra.node.motion

import dra.engine.communicator.HoldToRun
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class MoveCNodeViewInjectHoldToRun(private val overrideScope: Scope, private val params: Map<*, Any?>?) : ReadOnlyProperty<Component, HoldToRun> {
    override fun getValue(thisRef: Component, property: KProperty<*>): HoldToRun {
        // Runs on every read, and the scope of thisRef is ignored.
        return find(overrideScope, params)
    }
}
