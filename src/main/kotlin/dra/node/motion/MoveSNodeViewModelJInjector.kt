/*
 * Delegate that hands back MoveSNodeViewModelJ by running tornadofx find against the fixed scope
 * and params each time the delegated property is accessed.
 */
package dra.node.motion

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class MoveSNodeViewModelJInjector(
    private val overrideScope: Scope,
    private val params: Map<String, Any>
) : ReadOnlyProperty<Component, MoveSNodeViewModelJ> {

    override fun getValue(thisRef: Component, property: KProperty<*>): MoveSNodeViewModelJ {
        return find(MoveSNodeViewModelJ::class, overrideScope, params)
    }
}
