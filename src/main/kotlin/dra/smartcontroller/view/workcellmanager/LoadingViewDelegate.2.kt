/*
 * Delegate that returns a LoadingView from TornadoFX find, using the scope and params captured at
 * construction.
 */
package dra.smartcontroller.view.workcellmanager

import dra.common.view.LoadingView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class LoadingViewDelegate(private val overrideScope: Scope, private val params: Map<*, Any>?) : ReadOnlyProperty<Component, LoadingView> {
    /**
     * Each read repeats the lookup, and the receiver and property are not used.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): LoadingView {
        return find(LoadingView::class, overrideScope, params)
    }
}
