/*
 * Lets a property declared with by obtain a SpeedAreaViewModel through TornadoFX find in a fixed
 * scope, passing along optional creation parameters.
 */
package dra.smartcontroller.view.workcellmanager.conveyor

import dra.smartcontroller.view.workcellmanager.conveyor.models.SpeedAreaViewModel
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

internal class SpeedAreaViewModelDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, *>? = null
) : ReadOnlyProperty<Component, SpeedAreaViewModel> {
    /**
     * The lookup runs on every read, and thisRef and property are ignored.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): SpeedAreaViewModel {
        return find(SpeedAreaViewModel::class, overrideScope, params)
    }
}
