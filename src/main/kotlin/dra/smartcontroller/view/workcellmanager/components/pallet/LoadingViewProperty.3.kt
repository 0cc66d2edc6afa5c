/*
 * A read-only delegate that resolves the LoadingView through tornadofx find, using the scope and
 * optional parameters given at construction instead of the owning component's scope.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.common.view.LoadingView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class LoadingViewProperty(
    private val overrideScope: Scope,
    private val params: Map<*, *>?
) : ReadOnlyProperty<Component, LoadingView> {

    /**
     * Calls find on each read; nothing is cached here.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): LoadingView {
        return find<LoadingView>(overrideScope, params)
    }
}
