/*
 * Property delegate that supplies the WeavingSinusoidalItemViewModel through TornadoFX find, with
 * a scope and params fixed at construction instead of the owning component's scope.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class WeavingSinusoidalItemViewModelProvider(
    private val overrideScope: Scope, private val params: Map<*, *>
) : ReadOnlyProperty<Component, WeavingSinusoidalItemViewModel> {

    override operator fun getValue(thisRef: Component, property: KProperty<*>): WeavingSinusoidalItemViewModel {
        // Looked up on every read, with nothing cached in this delegate.
        return find(WeavingSinusoidalItemViewModel::class, overrideScope, params)
    }
}
