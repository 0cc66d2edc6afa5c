/*
 * Property delegate that looks up the sinusoidal weaving view model with find on every read, using
 * the scope and params fixed at construction; the owning component and property play no part.
 */
package dra.node.welding

import dra.smartcontroller.view.workcellmanager.items.welding.WeavingSinusoidalItemViewModel
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class WeavingSinusoidalItemViewModelInjector(
        private val overrideScope: Scope,
        private val params: Map<*, *>?
) : ReadOnlyProperty<Component, WeavingSinusoidalItemViewModel> {
    override fun getValue(thisRef: Component, property: KProperty<*>): WeavingSinusoidalItemViewModel {
        return find(WeavingSinusoidalItemViewModel::class, overrideScope, params)
    }
}
