/*
 * A property delegate that reads an InputOutputSignals value from a TornadoFX component's params,
 * using the delegated property's name as the key.
 */
package controller

import dra.dsl.workcell.InputOutputSignals
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component

class InputOutputSignalsParam(private val defaultValue: InputOutputSignals?) : ReadOnlyProperty<Component, InputOutputSignals> {
    override fun getValue(thisRef: Component, property: KProperty<*>): InputOutputSignals {
        // A missing or wrongly typed param falls back to defaultValue; with neither, a
        // non-nullable property fails with an error that names it.
        return (thisRef.params[property.name] as? InputOutputSignals) ?: defaultValue ?: if (property.returnType.isMarkedNullable) defaultValue as InputOutputSignals else error("param for name [${property.name}] has not been set")
    }
}
