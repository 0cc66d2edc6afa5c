/*
 * Backs a read-only Component property with the HomePositionViewModel that TornadoFX's find
 * returns for the scope and params fixed at construction.
 */
package dra.smartcontroller.view.setup

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * Looks up the instance of [HomePositionViewModel] in the given scope
 */
class HomePositionViewModelDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, Any?>?
) : ReadOnlyProperty<Component, HomePositionViewModel> {
    /**
     * Nothing is cached here, so every read repeats the lookup.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): HomePositionViewModel =
        find<HomePositionViewModel>(overrideScope, params)
}
