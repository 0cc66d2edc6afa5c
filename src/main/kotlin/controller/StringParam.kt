/*
 * Supplies a String property delegate that reads the component's params by property name, then
 * defaultValue, and throws for a non-nullable property with neither.
 */
package controller

import tornadofx.Component
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class StringParam(private val defaultValue: String?) : ReadOnlyProperty<Component, String> {
  @Suppress("UNCHECKED_CAST")
  override operator fun getValue(thisRef: Component, property: KProperty<*>): String = thisRef.params[property.name] as? String ?: defaultValue ?: if (property.returnType.isMarkedNullable) uncheckedCast(defaultValue) else error("param for name [${property.name}] has not been set")

  /**
   * Only getValue's nullable branch uses this generic cast.
   */
  @Suppress("UNCHECKED_CAST")
  private fun <T> uncheckedCast(value: Any?): T = value as T

}
