/*
 * A delegate that resolves MoveAttributeModel through tornadofx.find on every read, always using
 * the override scope and params given when the delegate was made.
 */
package dra.node.motion

import dra.node.MoveAttributeModel

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope

class MoveNodeViewInjectMoveAttributeModel(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, MoveAttributeModel> {

   override fun getValue(thisRef: Component, property: KProperty<*>): MoveAttributeModel = tornadofx.find(MoveAttributeModel::class, overrideScope, params)
}
