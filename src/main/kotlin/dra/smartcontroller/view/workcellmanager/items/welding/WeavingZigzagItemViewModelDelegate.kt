/*
 * Property delegate that resolves WeavingZigzagItemViewModel with TornadoFX's find on each read,
 * using the scope and parameters given at construction.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class WeavingZigzagItemViewModelDelegate(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, WeavingZigzagItemViewModel> {
    /**
     * Neither the owning component nor the property is consulted. Every property delegated to one
     * instance therefore resolves against the same scope.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): WeavingZigzagItemViewModel
            = find(WeavingZigzagItemViewModel::class, overrideScope, params)
}
