/*
 * A delegate that resolves a PopupView through TornadoFX find, in a fixed scope and with the given
 * params.
 */
package controller

import dra.common.view.PopupView
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class PopupViewFinder(
    private val overrideScope: Scope,
    private val params: Map<*, *>?
) : ReadOnlyProperty<Component, PopupView> {
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView {
        // Does the lookup again on every read. thisRef and the property are not used.
        return find(PopupView::class, overrideScope, params)
    }
}
