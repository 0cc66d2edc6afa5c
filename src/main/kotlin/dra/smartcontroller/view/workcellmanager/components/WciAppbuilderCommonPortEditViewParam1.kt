/*
 * Looks up a Param for a property of a tornadofx Component by the property's name in
 * thisRef.params, falling back to the defaultValue given to the constructor.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.smartcontroller.view.workcellmanager.components.WciAppbuilderCommonPortEditView.Param
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component

class WciAppbuilderCommonPortEditViewParam1(private val defaultValue : Any?) : ReadOnlyProperty<Component, Param> {
  /**
   * An entry stored under the name that is not a Param is treated as absent, so defaultValue is
   * used instead.
   */
  override fun getValue(thisRef: Component, property: KProperty<*>): Param =
      thisRef.params[property.name] as? Param ?: defaultValue as Param? ?: run {
        if (property.returnType.isMarkedNullable) null as Param
        else throw IllegalStateException("param for name [${property.name}] has not been set")
      }
}
