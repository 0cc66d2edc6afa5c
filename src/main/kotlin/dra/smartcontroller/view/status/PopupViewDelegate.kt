/*
 * Read-only property delegate that resolves a PopupView with TornadoFX find, using the scope and
 * parameter map fixed at construction.
 */
package dra.smartcontroller.view.status

import dra.common.view.PopupView
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class PopupViewDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, *>
) : ReadOnlyProperty<Component, PopupView> {
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView {
        // Each read repeats the lookup, ignoring the receiver and property.
        return find(overrideScope, params)
    }
}
