/*
 * A read-only delegate that obtains a LoadingView through TornadoFX find, always passing the fixed
 * scope and params rather than the owning component's.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.view.LoadingView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class LoadingViewProperty(private val overrideScope : Scope, private val params : Map<*,*>?) : ReadOnlyProperty<Component, LoadingView> {
    override fun getValue(thisRef: Component, property: KProperty<*>): LoadingView {
        // Nothing is cached, so each property read calls find again; thisRef and property are
        // ignored.
        return find(LoadingView::class, overrideScope, params)
    }
}
