/*
 * Property delegate that takes a Modbus value from the component's params under the property's
 * name, and falls back to the default when that entry is missing.
 */
package controller

import dra.dsl.workcell.Modbus
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component

class ZimmerHcr03EditViewModbusDelegate(private val defaultValue: Any?) : ReadOnlyProperty<Component, Modbus> {
    override fun getValue(thisRef: Component, property: KProperty<*>): Modbus {
        // An entry that is absent, or is not a Modbus, falls through to the default. A non-Modbus
        // default throws ClassCastException.
        return thisRef.params[property.name] as? Modbus ?: when {
            defaultValue != null -> defaultValue as Modbus
            property.returnType.isMarkedNullable -> defaultValue as Modbus
            else -> error("param for name [${property.name}] has not been set")
        }
    }
}
