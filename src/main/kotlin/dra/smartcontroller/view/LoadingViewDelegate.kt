/*
 * Lets a component declare a LoadingView property that find resolves against the scope passed in,
 * with params as its parameters.
 */
package dra.smartcontroller.view

import dra.common.view.LoadingView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class LoadingViewDelegate(private val overrideScope: Scope, private val params: Map<*, *>)
    : ReadOnlyProperty<Component, LoadingView> {
    /**
     * This resolves on every read, so which instance comes back depends on find and the scope.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): LoadingView {
        return find(LoadingView::class, overrideScope, params)
    }
}
