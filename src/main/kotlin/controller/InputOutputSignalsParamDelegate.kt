/*
 * Serves as a read-only property delegate that takes an InputOutputSignals value from a TornadoFX
 * component's params, keyed by the property's name, and falls back to a default value.
 */
package controller

import dra.dsl.workcell.InputOutputSignals
import tornadofx.Component
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class InputOutputSignalsParamDelegate(private val defaultValue : Any?) : ReadOnlyProperty<Component, InputOutputSignals> {
    override fun getValue(thisRef: Component, property: KProperty<*>): InputOutputSignals {
        // A param that is present but of another type counts as missing because of as?, so it
        // falls back to defaultValue; with no default and a non-nullable property, reading fails
        // with IllegalStateException naming the property.
        return thisRef.params[(property.name)] as? InputOutputSignals ?: if(defaultValue!=null) defaultValue as InputOutputSignals else if(property.returnType.isMarkedNullable) defaultValue as InputOutputSignals else error("param for name [${property.name}] has not been set")
    }
}
