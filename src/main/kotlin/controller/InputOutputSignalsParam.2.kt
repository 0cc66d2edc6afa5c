/*
 * Supplies an InputOutputSignals property delegate that reads the component's params map, using
 * the property name as the key.
 */
package controller

import dra.dsl.workcell.InputOutputSignals
import tornadofx.Component
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class InputOutputSignalsParam(private val defaultValue: InputOutputSignals?) : ReadOnlyProperty<Component, InputOutputSignals> {
  /**
   * Lookup order is a params entry of the right type, then defaultValue; for a non-nullable
   * property with neither, error() throws naming the property.
   */
  @Suppress("UNCHECKED_CAST")
  override operator fun getValue(thisRef: Component, property: KProperty<*>): InputOutputSignals = thisRef.params[property.name] as? InputOutputSignals ?: defaultValue ?: if (property.returnType.isMarkedNullable) defaultValue as InputOutputSignals else error("param for name [${property.name}] has not been set")

}
