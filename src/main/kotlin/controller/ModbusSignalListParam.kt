/*
 * Delegate that yields a List<ModbusSignal> from the component's params entry named after the
 * property, or else from defaultValue.
 */
package controller

import dra.dsl.workcell.ModbusSignal
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component

class ModbusSignalListParam(
    val defaultValue: Any?
) : ReadOnlyProperty<Component, List<ModbusSignal>> {

    /**
     * The list casts are unchecked because of erasure. Any List passes as?, and a wrong element
     * type only fails when an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun getValue(thisRef: Component, property: KProperty<*>) = thisRef.params[property.name] as? List<ModbusSignal>
        ?: defaultValue as List<ModbusSignal>?
        ?: (
                if (property.returnType.isMarkedNullable)
                    defaultValue as List<ModbusSignal>
                else
                    throw IllegalStateException("param for name [${property.name}] has not been set")
                )
}
