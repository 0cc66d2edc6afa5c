/*
 * Supplies a delegate that resolves a HoldToRun through tornadofx find whenever the property is
 * read, using the given scope and params; the scope defaults to the receiving MoveSegmentView's.
 */
package dra.node.motion

import dra.engine.communicator.HoldToRun
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

inline fun <reified T : HoldToRun> MoveSegmentView.holdToRun(
    scope: Scope = this.scope,
    params: Map<String, Any?> = emptyMap()
): ReadOnlyProperty<Component, T> = HoldToRunDelegate(scope, params) as ReadOnlyProperty<Component, T>

@PublishedApi
internal class HoldToRunDelegate(
    private val overrideScope: Scope,
    private val params: Map<String, Any?>
) : ReadOnlyProperty<Component, HoldToRun> {
    override fun getValue(thisRef: Component, property: KProperty<*>): HoldToRun {
        // Each read repeats this lookup, and nothing is kept in the delegate.
        return find<HoldToRun>(scope = overrideScope, params = params)
    }
}
