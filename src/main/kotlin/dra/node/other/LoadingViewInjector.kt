/*
 * Delegate that gets a LoadingView through TornadoFX find, using the scope and params fixed at
 * construction; the owning component and property are ignored.
 */
package dra.node.other

import dra.common.view.LoadingView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class LoadingViewInjector(
        private val overrideScope: Scope,
        private val params: Map<Any?, Any?>
) : ReadOnlyProperty<Component, LoadingView> {
    override fun getValue(thisRef: Component, property: KProperty<*>): LoadingView {
        // The lookup runs on every read, and nothing is cached here.
        return find(LoadingView::class, overrideScope, params)
    }
}
