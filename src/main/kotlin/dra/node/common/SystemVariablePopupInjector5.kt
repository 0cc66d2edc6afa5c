/*
 * Property delegate that resolves LoadingView through TornadoFX find with the scope and parameters
 * given at construction.
 */
package dra.node.common

import dra.common.view.LoadingView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class SystemVariablePopupInjector5(
        private val overrideScope: Scope,
        private val params: Map<*, *>?
) : ReadOnlyProperty<Component, LoadingView> {
    /**
     * Each read calls find again rather than keeping a result.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): LoadingView {
        return find(LoadingView::class, overrideScope, params)
    }
}
