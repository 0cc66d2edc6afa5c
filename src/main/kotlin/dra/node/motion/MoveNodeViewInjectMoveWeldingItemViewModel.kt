/*
 * A read-only delegate that calls tornadofx.find for MoveWeldingItemViewModel on each access,
 * always using the override scope and params captured at construction.
 */
package dra.node.motion

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope

class MoveNodeViewInjectMoveWeldingItemViewModel(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, MoveWeldingItemViewModel> {

   override fun getValue(thisRef: Component, property: KProperty<*>): MoveWeldingItemViewModel = tornadofx.find(MoveWeldingItemViewModel::class, overrideScope, params)
}
