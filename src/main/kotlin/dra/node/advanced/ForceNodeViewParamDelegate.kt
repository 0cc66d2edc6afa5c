/*
 * Reads a function-valued property from the owning Component's params by property name, falling
 * back to defaultValue, then to null or an error.
 */
package dra.node.advanced

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component

class ForceNodeViewParamDelegate(private val defaultValue: (() -> Unit)?) 
  : ReadOnlyProperty<Component, () -> Unit> {
  
  override fun getValue(thisRef: Component, property: KProperty<*>): () -> Unit {
    // The safe cast gives null when the entry is missing or not a function, so defaultValue is
    // tried next.
    @Suppress("UNCHECKED_CAST")
    val param = thisRef.params[property.name] as? (() -> Unit) 
      ?: defaultValue
      // without a default value a nullable property reads null
      ?: if(property.returnType.isMarkedNullable) nullFunction<() -> Unit>()
         else error("param for name [${property.name}] has not been set")
    return param
  }

  @Suppress("UNCHECKED_CAST")
  private fun <T> nullFunction(): T = null as T
}
