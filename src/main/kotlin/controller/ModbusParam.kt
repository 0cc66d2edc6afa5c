/*
 * Property delegate that looks up a Modbus value in the component's params map under the delegated
 * property's name.
 */
package controller

import dra.dsl.workcell.Modbus
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component

class ModbusParam(private val defaultValue: Any?) : ReadOnlyProperty<Component, Modbus>{
    override fun getValue(thisRef: Component, property: KProperty<*>): Modbus {
        // A missing key and a value of another type both give null here, which sends lookup to the
        // default.
        val param = thisRef.params[property.name] as? Modbus
        return param ?: if(defaultValue != null)
                    defaultValue as Modbus
                else if(property.returnType.isMarkedNullable)
                    defaultValue as Modbus
                else
                    throw IllegalStateException("param for name [${property.name}] has not been set")
    }
}
