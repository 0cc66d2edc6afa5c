/*
 * Property delegate that resolves the item view model with tornadofx's find in a fixed scope and
 * optional params, ignoring the owning component and property.
 */
package dra.node.welding

import dra.smartcontroller.view.workcellmanager.items.welding.WeavingTrapezoidalItemViewModel
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class WeavingTrapezoidalItemViewModelInjector(
    private val overrideScope: Scope,
    private val params: Map<String, Any?>?
) : ReadOnlyProperty<Component, WeavingTrapezoidalItemViewModel> {
    override fun getValue(thisRef: Component, property: KProperty<*>): WeavingTrapezoidalItemViewModel {
        // The lookup runs again on every property read; nothing is stored here.
        return find(WeavingTrapezoidalItemViewModel::class, overrideScope, params)
    }
}
