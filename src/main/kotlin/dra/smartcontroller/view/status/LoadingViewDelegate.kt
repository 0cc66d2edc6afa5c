/*
 * Read-only property delegate that resolves a LoadingView with TornadoFX find, using the scope and
 * parameter map given at construction.
 */
package dra.smartcontroller.view.status

import dra.common.view.LoadingView
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class LoadingViewDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, *>
) : ReadOnlyProperty<Component, LoadingView> {
    override fun getValue(thisRef: Component, property: KProperty<*>): LoadingView {
        // find runs on each read, and the receiver and property go unused.
        return find(overrideScope, params)
    }
}
