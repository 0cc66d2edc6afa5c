/*
 * Property delegate that resolves a LoadingView through TornadoFX find in a preset scope with
 * preset parameters.
 */
package dra.smartcontroller.view.setup

import dra.common.view.LoadingView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class LoadingViewProvider(private val overrideScope: Scope, private val params: Map<*, *>) :
    ReadOnlyProperty<Component, LoadingView> {
    override fun getValue(thisRef: Component, property: KProperty<*>): LoadingView {
        // The lookup repeats on each read, and the owning component plays no part.
        return find<LoadingView>(overrideScope, params)
    }
}
