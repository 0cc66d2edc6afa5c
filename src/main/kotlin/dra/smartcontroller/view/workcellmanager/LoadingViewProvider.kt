/*
 * Property delegate that resolves a LoadingView through tornadofx find, using the scope and params
 * fixed when the delegate is built.
 */
package dra.smartcontroller.view.workcellmanager

import dra.common.view.LoadingView
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class LoadingViewProvider(private val overrideScope: Scope, private val params: Map<*, *>) : ReadOnlyProperty<Component, LoadingView> {
    override fun getValue(thisRef: Component, property: KProperty<*>): LoadingView {
        // Each read repeats the lookup; thisRef is ignored.
        return find(LoadingView::class, overrideScope, params)
    }
}
