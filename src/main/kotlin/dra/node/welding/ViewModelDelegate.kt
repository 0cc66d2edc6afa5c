/*
 * Read-only delegate that resolves the weaving view model through TornadoFX's find, using the
 * scope and parameters fixed at construction rather than anything from the owning component.
 */
package dra.node.welding

import dra.smartcontroller.view.workcellmanager.items.welding.WeavingCircularItemViewModel
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class ViewModelDelegate(val overrideScope: Scope,
                        val params: Map<Any?, Any?>)
    : ReadOnlyProperty<Component, WeavingCircularItemViewModel> {
  override fun getValue(thisRef: Component, property: KProperty<*>): WeavingCircularItemViewModel {
    // The owner and the property play no part in the lookup, and find is called again on every
    // read instead of keeping a result in the delegate.
    return find(WeavingCircularItemViewModel::class, overrideScope, params)
  }
}
