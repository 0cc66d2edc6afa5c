/*
 * A read-only property delegate that gets the LoadingView from overrideScope rather than from the
 * owning component's scope.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.view.LoadingView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class LoadingViewInjector(private val overrideScope: Scope, private val params: Map<*, Any>? = null): ReadOnlyProperty<Component, LoadingView> {
    override fun getValue(thisRef: Component, property: KProperty<*>): LoadingView {
        // The delegate holds no field, so every property read calls find again with overrideScope
        // and params.
        return find(LoadingView::class, scope = overrideScope, params = params)
    }
}
