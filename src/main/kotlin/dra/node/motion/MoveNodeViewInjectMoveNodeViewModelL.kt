/*
 * A delegated property that fetches MoveNodeViewModelL through tornadofx.find in the given scope
 * with the given params whenever it is read.
 */
package dra.node.motion

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope

class MoveNodeViewInjectMoveNodeViewModelL(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, MoveNodeViewModelL> {

   override fun getValue(thisRef: Component, property: KProperty<*>): MoveNodeViewModelL = tornadofx.find(MoveNodeViewModelL::class, overrideScope, params)
}
