/*
 * Supplies a DistanceToolViewModel as a read-only delegated property by looking it up with
 * tornadofx find in a fixed scope with fixed parameters.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class DistanceToolViewModelDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, *>
) : ReadOnlyProperty<Component, DistanceToolViewModel> {
    /**
     * Nothing is stored here: every read repeats the lookup, and the owning component and property
     * are ignored.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): DistanceToolViewModel {
        return find(DistanceToolViewModel::class, overrideScope, params)
    }
}
