/*
 * A delegated property that looks up MoveNodeViewModelJ through tornadofx.find, using the captured
 * override scope and params, each time it is read.
 */
package dra.node.motion

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope

class MoveNodeViewInjectMoveNodeViewModelJ(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, MoveNodeViewModelJ> {

   override fun getValue(thisRef: Component, property: KProperty<*>): MoveNodeViewModelJ = tornadofx.find(MoveNodeViewModelJ::class, overrideScope, params)
}
