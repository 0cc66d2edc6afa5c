/*
 * Exposes a PopupView as a read-only delegated property by resolving it with TornadoFX find in a
 * fixed scope with optional params.
 */
package dra.node.motion

import dra.common.view.PopupView
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class PopupViewDelegate(private val overrideScope: Scope, private val params: Map<*, Any?>?): ReadOnlyProperty<Component, PopupView> {
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView {
        // Each read repeats the lookup; the delegating component and property are not used.
        return find<PopupView>(overrideScope, params)
    }
}
