/*
 * Serves as a read-only property delegate that takes a Modbus value from a component's params
 * under the property's name, with a fallback default.
 */
package controller

import dra.dsl.workcell.Modbus
import tornadofx.Component
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ModbusParamDelegate(private val defaultValue : Any?) : ReadOnlyProperty<Component, Modbus> {
    override fun getValue(thisRef: Component, property: KProperty<*>): Modbus {
        // A value of the wrong type is treated as absent and replaced by defaultValue; with no
        // default and a non-nullable property, reading throws IllegalStateException with the
        // property name.
        return thisRef.params[(property.name)] as? Modbus ?: if(defaultValue!=null) defaultValue as Modbus else if(property.returnType.isMarkedNullable) defaultValue as Modbus else error("param for name [${property.name}] has not been set")
    }
}
