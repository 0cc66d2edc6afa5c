/*
 * A property delegate that returns a LoadingView by calling TornadoFX's find with a fixed override
 * scope and parameter map.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.view.LoadingView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class TrapezoidViewLoadingViewDelegate(private val overrideScope: Scope, private val params: Map<*, *>) : ReadOnlyProperty<Component, LoadingView> {

    override fun getValue(thisRef: Component, property: KProperty<*>) : LoadingView {
        // find is called on every read, and the delegate keeps no instance of its own.
        return find(LoadingView::class, overrideScope, params)
    }
}
