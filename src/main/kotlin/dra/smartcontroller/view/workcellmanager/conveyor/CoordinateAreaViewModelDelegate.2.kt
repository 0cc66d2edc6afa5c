/*
 * Lets a property declared with by obtain a CoordinateAreaViewModel through TornadoFX find in a
 * fixed scope, passing along optional creation parameters.
 */
package dra.smartcontroller.view.workcellmanager.conveyor

import dra.smartcontroller.view.workcellmanager.conveyor.models.CoordinateAreaViewModel
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

internal class CoordinateAreaViewModelDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, *>? = null
) : ReadOnlyProperty<Component, CoordinateAreaViewModel> {
    /**
     * The lookup runs on each read of the property, and thisRef and property are ignored.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): CoordinateAreaViewModel {
        return find(CoordinateAreaViewModel::class, overrideScope, params)
    }
}
