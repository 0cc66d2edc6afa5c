/*
 * Provides a LoadingView as a read-only delegated property. Every access calls TornadoFX find with
 * the given scope and optional params.
 */
package dra.node.advanced

import dra.common.view.LoadingView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class LoadingViewInjector(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, LoadingView> {
    override fun getValue(thisRef: Component, property: KProperty<*>) = find(LoadingView::class, overrideScope, params)
}
