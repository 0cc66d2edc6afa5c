/*
 * Property delegate that hands out the CoordinateAreaViewModel found by TornadoFX find in the
 * scope given at construction; the owning component, thisRef, plays no part in the lookup.
 */
package dra.smartcontroller.view.workcellmanager.conveyor

import dra.smartcontroller.view.workcellmanager.conveyor.models.CoordinateAreaViewModel
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class CoordinateAreaViewModelDelegate(private val overrideScope: Scope, private val params: Map<*, *>) : ReadOnlyProperty<Component, CoordinateAreaViewModel> {
    /**
     * Every read repeats the lookup.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>) =
            find(CoordinateAreaViewModel::class, overrideScope, params)
}
