/*
 * Resolves an IoPortSet property from the owning Component's params, using the property's own name
 * as the key.
 */
package controller

import dra.dsl.workcell.IoPortSet
import tornadofx.Component
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class IoPortSetParamDelegate(
    private val defaultValue: IoPortSet?
  ) : ReadOnlyProperty<Component, IoPortSet> {

  /**
   * A params entry that is missing or not an IoPortSet is skipped by the safe cast, so
   * defaultValue is returned.
   */
  override fun getValue(thisRef: Component, property: KProperty<*>): IoPortSet =
    (thisRef.params[property.name] as? IoPortSet) ?: defaultValue
      ?: if (property.returnType.isMarkedNullable) defaultValue as IoPortSet
      else throw IllegalStateException("param for name [${property}.name] has not been set")
}
