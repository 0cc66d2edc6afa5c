/*
 * Resolves a List<ModbusSignal> param for a Component delegate by property name, with a default
 * fallback.
 */
package controller

import dra.dsl.workcell.ModbusSignal
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component

class ModbusSignalListParam(private val defaultValue: List<ModbusSignal>?) : ReadOnlyProperty<Component, List<ModbusSignal>> {
    override fun getValue(thisRef: Component, property: KProperty<*>): List<ModbusSignal> {
        // Because of generic erasure, as? only checks that the entry is a List. The element types
        // are not verified here.
        return thisRef.params[property.name] as? List<ModbusSignal> ?: defaultValue
        ?: if (property.returnType.isMarkedNullable) defaultValue as List<ModbusSignal>
        else throw IllegalStateException("param for name [${property.name}] has not been set")
    }
}
