/*
 * A read-only property delegate that gets the PopupView from overrideScope rather than from the
 * owning component's scope.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.view.PopupView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class PopupViewInjector(private val overrideScope: Scope, private val params: Map<*, Any>? = null): ReadOnlyProperty<Component, PopupView> {
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView {
        // The delegate keeps nothing between reads, so each access repeats find with overrideScope
        // and params.
        return find(PopupView::class, scope = overrideScope, params = params)
    }
}
