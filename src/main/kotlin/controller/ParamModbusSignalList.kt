package controller

import dra.dsl.workcell.ModbusSignal
import kotlin.TypeCastException
import tornadofx.Component
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Delegate that reads a ModbusSignal list from the component's params, keyed by the property's
 * name, with an optional default.
 */
class ParamModbusSignalList(private val defaultValue: List<ModbusSignal>?) : ReadOnlyProperty<Component, List<ModbusSignal>> {
    /**
     * The element type is erased at runtime, so any List passes the cast. A missing or non-List
     * value falls back to the default.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): List<ModbusSignal> {
        // The default is null in the last branch, so a nullable property still fails the non-null cast
        return thisRef.params[property.name] as? List<ModbusSignal> ?:
                defaultValue ?:
                if (property.returnType.isMarkedNullable) (defaultValue ?: throw TypeCastException("null cannot be cast to non-null type kotlin.collections.List<dra.dsl.workcell.ModbusSignal>")) else throw IllegalStateException("param for name [${property.name}] has not been set")
    }
}
