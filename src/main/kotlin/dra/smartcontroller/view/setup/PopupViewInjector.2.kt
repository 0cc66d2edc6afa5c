/*
 * Read-only property delegate that supplies a PopupView through TornadoFX find, using the scope
 * and params fixed at construction.
 */
package dra.smartcontroller.view.setup

import dra.common.view.PopupView
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class PopupViewInjector(
    private val overrideScope: Scope,
    private val params: Map<*, *>? = null
) :
    ReadOnlyProperty<Component, PopupView> {
    override operator fun getValue(
        thisRef: Component,
        property: KProperty<*>
    ): PopupView {
        // Ignores thisRef and property, so each read looks up in overrideScope.
        return find(PopupView::class, overrideScope, params)
    }
}
