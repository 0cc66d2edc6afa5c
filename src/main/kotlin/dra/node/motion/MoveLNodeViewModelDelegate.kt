/*
 * Each read looks up the MoveLNodeViewModel with TornadoFX find in the constructor's scope,
 * passing its params, and ignores the owning component.
 */
package dra.node.motion

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class MoveLNodeViewModelDelegate(private val overrideScope: Scope, private val params: Map<*, Any?>?) : ReadOnlyProperty<Component, MoveLNodeViewModel> {
    override fun getValue(thisRef: Component, property: KProperty<*>): MoveLNodeViewModel {
        return find(MoveLNodeViewModel::class, overrideScope, params)
    }
}
