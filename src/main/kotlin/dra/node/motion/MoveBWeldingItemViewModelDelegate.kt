/*
 * Exposes a MoveBWeldingItemViewModel as a read-only delegated property by resolving it with
 * TornadoFX find in a fixed scope with optional params.
 */
package dra.node.motion

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class MoveBWeldingItemViewModelDelegate(private val overrideScope: Scope, private val params: Map<*, Any?>?): ReadOnlyProperty<Component, MoveBWeldingItemViewModel> {
    override fun getValue(thisRef: Component, property: KProperty<*>): MoveBWeldingItemViewModel {
        // Each read repeats the lookup; the delegating component and property are not used.
        return find<MoveBWeldingItemViewModel>(overrideScope, params)
    }
}
