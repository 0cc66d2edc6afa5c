/*
 * Read-only delegate returning the LoadingView obtained from tornadofx find in the given override
 * scope with the given params; each property read repeats the lookup.
 */
package dra.node.motion

import dra.common.view.LoadingView

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class LoadingViewInjector(
    private val overrideScope: Scope,
    private val params: Map<String, Any>
) : ReadOnlyProperty<Component, LoadingView> {

    override fun getValue(thisRef: Component, property: KProperty<*>): LoadingView {
        return find(LoadingView::class, overrideScope, params)
    }
}
