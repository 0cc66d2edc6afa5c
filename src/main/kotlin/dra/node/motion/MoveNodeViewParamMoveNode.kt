/*
 * A delegated property that takes a MoveNode from the owning component's params under the
 * property's name, or falls back to the default.
 */
package dra.node.motion

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component

class MoveNodeViewParamMoveNode(private val defaultValue: Any?): ReadOnlyProperty<Component, MoveNode> {

   override fun getValue(thisRef: Component, property: KProperty<*>): MoveNode {
      // Resolves in this order: a param that is a MoveNode, then the non-null default, then null
      // if the property is nullable, and otherwise it throws.
      return thisRef.params[property.name] as? MoveNode ?: if (defaultValue != null) defaultValue as MoveNode else if (property.returnType.isMarkedNullable) absent<MoveNode>() else throw IllegalStateException("param for name [${property.name}] has not been set")
   }

   /**
    * Returns null typed as T and is used only for properties declared as nullable.
    */
   @Suppress("UNCHECKED_CAST")
   private fun <T> absent(): T = null as T
}
