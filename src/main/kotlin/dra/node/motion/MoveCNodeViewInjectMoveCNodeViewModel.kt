/*
 * Delegate that resolves a MoveCNodeViewModel through tornadofx find, using a fixed scope and
 * params.
 */
package dra.node.motion

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class MoveCNodeViewInjectMoveCNodeViewModel(private val overrideScope: Scope, private val params: Map<*, Any?>?) : ReadOnlyProperty<Component, MoveCNodeViewModel> {
    override fun getValue(thisRef: Component, property: KProperty<*>): MoveCNodeViewModel {
        // Called on every read, and overrideScope takes the place of the component's scope.
        return find(overrideScope, params)
    }
}
