/*
 * A delegated property that reads a no-argument action from the owning component's params, using
 * the property's name as the key.
 */
package dra.node.motion

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component

class MoveNodeViewParamAction(private val defaultValue: Any?): ReadOnlyProperty<Component, () -> Unit> {

   override fun getValue(thisRef: Component, property: KProperty<*>): () -> Unit {
      // The lookup order is a matching param, then the default, then null when the declared type
      // is nullable, and otherwise IllegalStateException; a param that fails the cast is treated
      // as unset.
      return thisRef.params[property.name] as? (() -> Unit) ?: if (defaultValue != null) defaultValue as () -> Unit else if (property.returnType.isMarkedNullable) absent<() -> Unit>() else throw IllegalStateException("param for name [${property.name}] has not been set")
   }

   /**
    * Returns null typed as T and is reached only when the declared property type is nullable.
    */
   @Suppress("UNCHECKED_CAST")
   private fun <T> absent(): T = null as T
}
