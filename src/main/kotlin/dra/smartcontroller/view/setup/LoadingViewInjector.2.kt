/*
 * Read-only property delegate that supplies a LoadingView through TornadoFX find, using the scope
 * and params fixed at construction.
 */
package dra.smartcontroller.view.setup

import dra.common.view.LoadingView
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class LoadingViewInjector(
    private val overrideScope: Scope,
    private val params: Map<*, *>? = null
) :
    ReadOnlyProperty<Component, LoadingView> {
    override operator fun getValue(
        thisRef: Component,
        property: KProperty<*>
    ): LoadingView {
        // Ignores thisRef and property, so each read looks up in overrideScope.
        return find(LoadingView::class, overrideScope, params)
    }
}
