/*
 * Delegate that obtains a MoveCWeldingItemViewModel through tornadofx find, using a fixed scope
 * and params.
 */
package dra.node.motion

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class MoveCNodeViewInjectMoveCWeldingItemViewModel(private val overrideScope: Scope, private val params: Map<*, Any?>?) : ReadOnlyProperty<Component, MoveCWeldingItemViewModel> {
    override fun getValue(thisRef: Component, property: KProperty<*>): MoveCWeldingItemViewModel {
        // The lookup repeats on each access, and the scope of thisRef is not used.
        return find(overrideScope, params)
    }
}
