/*
 * Looks up MoveSWeldingItemViewModelX via tornadofx find with the constructor's scope and params
 * whenever the delegated property is read, whichever component owns it.
 */
package dra.node.motion

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class MoveSWeldingItemViewModelXInjector(
    private val overrideScope: Scope,
    private val params: Map<String, Any>
) : ReadOnlyProperty<Component, MoveSWeldingItemViewModelX> {

    override fun getValue(thisRef: Component, property: KProperty<*>): MoveSWeldingItemViewModelX {
        return find(MoveSWeldingItemViewModelX::class, overrideScope, params)
    }
}
