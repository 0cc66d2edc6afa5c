/*
 * Resolves a LoadingView for a delegated Component property through TornadoFX find, using the
 * scope and optional parameter map given at construction.
 */
package dra.smartcontroller.view.setup

import dra.common.view.LoadingView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * Delegate that looks up the [LoadingView] in the given scope.
 */
class LoadingViewInjector(private val overrideScope: Scope, private val params: Map<*, Any?>?): ReadOnlyProperty<Component, LoadingView> {
    override fun getValue(thisRef: Component, property: KProperty<*>): LoadingView {
        // Each property read calls find afresh, and no result is held.
        return find(LoadingView::class, overrideScope, params)
    }
}
