/*
 * Backs a delegated LoadingView property through a TornadoFX find lookup in a given scope.
 */
package dra.smartcontroller.view.home

import dra.common.view.LoadingView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class HomeViewLoadingViewProvider(private val overrideScope: Scope, private val params: Map<*, Any?>?): ReadOnlyProperty<Component, LoadingView> {
    /**
     * Every read calls find again; thisRef and property metadata are ignored.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>) = find(LoadingView::class, overrideScope, params)
}
