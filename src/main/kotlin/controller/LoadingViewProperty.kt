/*
 * A property delegate that resolves a LoadingView through TornadoFX find, using the scope and
 * params given at construction.
 */
package controller

import dra.common.view.LoadingView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class LoadingViewProperty(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, LoadingView> {
    override fun getValue(thisRef: Component, property: KProperty<*>): LoadingView {
        // It is looked up on every read; nothing is cached here.
        return find(LoadingView::class, overrideScope, params)
    }
}
