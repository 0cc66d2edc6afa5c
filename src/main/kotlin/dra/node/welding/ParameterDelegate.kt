/*
 * Read-only delegate that reads a component parameter stored under the property's name, falls back
 * to the given default, and otherwise gives null or fails.
 */
package dra.node.welding

import dra.node.welding.CircularWeavingConditionView.Parameter

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component

class ParameterDelegate(val defaultValue: Parameter?)
    : ReadOnlyProperty<Component, Parameter> {
  override fun getValue(thisRef: Component, property: KProperty<*>): Parameter {
    // A value of another type counts as missing, because the safe cast yields null and the default
    // is tried next.
    return thisRef.params[property.name] as? Parameter
        ?: return defaultValue
        ?: if (property.returnType.isMarkedNullable)
          // Null is reached here only when both the stored value and the default are absent and
          // the property is declared nullable.
          absent<Parameter>()
        else
          throw IllegalStateException("param for name [${property.name}] has not been set")
  }

  @Suppress("UNCHECKED_CAST")
  private fun <T> absent(): T = null as T
}
