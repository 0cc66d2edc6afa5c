/*
 * A property delegate that reads a Modbus value from a TornadoFX component's params, using the
 * delegated property's name as the key.
 */
package controller

import dra.dsl.workcell.Modbus
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component

class ModbusParam(private val defaultValue: Modbus?) : ReadOnlyProperty<Component, Modbus> {
    override fun getValue(thisRef: Component, property: KProperty<*>): Modbus {
        // A missing or wrongly typed param falls back to defaultValue; with neither, a
        // non-nullable property fails with an error that names it.
        return (thisRef.params[property.name] as? Modbus) ?: defaultValue ?: if (property.returnType.isMarkedNullable) defaultValue as Modbus else error("param for name [${property.name}] has not been set")
    }
}
