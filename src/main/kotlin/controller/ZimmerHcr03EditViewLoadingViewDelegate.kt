/*
 * Resolves a LoadingView for a delegated property through TornadoFX find, with a scope and params
 * captured when the delegate is created.
 */
package controller

import dra.common.view.LoadingView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class ZimmerHcr03EditViewLoadingViewDelegate(
    private val overrideScope: Scope,
    private val params: Map<String, Any?>
) :
    ReadOnlyProperty<Component, LoadingView> {
    override fun getValue(thisRef: Component, property: KProperty<*>): LoadingView {
        // Neither thisRef nor property affects the lookup, so every property using this delegate
        // gets the same lookup.
        return find(LoadingView::class, overrideScope, params)
    }
}
