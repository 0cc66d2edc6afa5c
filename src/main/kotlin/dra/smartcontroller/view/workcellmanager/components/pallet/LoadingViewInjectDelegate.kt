/*
 * Supplies a LoadingView to a component's delegated property. It is looked up with TornadoFX find
 * in the scope given at construction rather than the component's own scope.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.common.view.LoadingView
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * This is the custom delegate for injecting the [LoadingView] as a property.
 */
internal class LoadingViewInjectDelegate(private val overrideScope: Scope,
                                         private val params: Map<*, Any?>?) : ReadOnlyProperty<Component, LoadingView> {
    /**
     * The lookup repeats on every read, and the params pass straight through to find.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): LoadingView {
        return find(LoadingView::class, overrideScope, params)
    }
}
