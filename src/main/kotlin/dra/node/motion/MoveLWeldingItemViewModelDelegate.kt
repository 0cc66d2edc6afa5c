/*
 * Property delegate that obtains the MoveLWeldingItemViewModel through TornadoFX find, always in
 * the override scope and with the params given at construction.
 */
package dra.node.motion

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class MoveLWeldingItemViewModelDelegate(private val overrideScope: Scope, private val params: Map<*, Any?>?) : ReadOnlyProperty<Component, MoveLWeldingItemViewModel> {
    override fun getValue(thisRef: Component, property: KProperty<*>): MoveLWeldingItemViewModel {
        return find(MoveLWeldingItemViewModel::class, overrideScope, params)
    }
}
