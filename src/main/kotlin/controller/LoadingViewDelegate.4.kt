/*
 * Supplies a LoadingView through a read-only delegated property, looked up with TornadoFX find in
 * the scope and parameters fixed at construction.
 */
package controller

import dra.common.view.LoadingView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class LoadingViewDelegate(private val overrideScope: Scope, private val params: Map<*, *>) : ReadOnlyProperty<Component, LoadingView> {
    override fun getValue(thisRef: Component, property: KProperty<*>): LoadingView {
        // Each read repeats the lookup.
        return find<LoadingView>(overrideScope, params)
    }
}
