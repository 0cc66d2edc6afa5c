/*
 * Gives a Component's read-only delegated property the PopupView that TornadoFX's find returns for
 * the stored scope and optional params.
 */
package dra.smartcontroller.view

import dra.common.view.PopupView
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class PopupViewDelegate(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, PopupView> {
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView {
        // Each property read repeats the lookup.
        return find(PopupView::class, overrideScope, params)
    }
}
