/*
 * Property delegate that resolves a MoveSXWeldingItemViewModel through TornadoFX find, using the
 * scope and params fixed at construction.
 */
package dra.node.motion

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 *
 * 注入
 */
class MoveSXWeldingItemViewModelInjector(private val overrideScope: Scope, private val params: Map<*, Any>?) : ReadOnlyProperty<Component, MoveSXWeldingItemViewModel> {

    /**
     * Every read repeats the find call, and thisRef is ignored.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>) = find(MoveSXWeldingItemViewModel::class, overrideScope, params)
}
