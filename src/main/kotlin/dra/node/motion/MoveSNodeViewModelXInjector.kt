/*
 * Resolves MoveSNodeViewModelX for a delegated property through tornadofx find, passing the scope
 * and parameter map captured at construction on every read.
 */
package dra.node.motion

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class MoveSNodeViewModelXInjector(
    private val overrideScope: Scope,
    private val params: Map<String, Any>
) : ReadOnlyProperty<Component, MoveSNodeViewModelX> {
    override fun getValue(thisRef: Component, property: KProperty<*>): MoveSNodeViewModelX {
        return find(MoveSNodeViewModelX::class, overrideScope, params)
    }
}
