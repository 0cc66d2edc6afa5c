/*
 * Property delegate that resolves an InputOutputSignals value from the component's params map
 * under the property's own name, then falls back to the default or fails.
 */
package controller

import dra.dsl.workcell.InputOutputSignals
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component

class ZimmerHcr03EditViewInputOutputSignalsDelegate(private val defaultValue: Any?) :
    ReadOnlyProperty<Component, InputOutputSignals> {
    override fun getValue(thisRef: Component, property: KProperty<*>): InputOutputSignals {
    // A stored value of another type counts as missing, the same as an absent key.
    return thisRef.params[property.name] as? InputOutputSignals ?: when {
        // A non-null default that is not InputOutputSignals throws ClassCastException at this
        // cast.
        defaultValue != null -> defaultValue as InputOutputSignals
        property.returnType.isMarkedNullable -> defaultValue as InputOutputSignals
        else -> error("param for name [${property.name}] has not been set")
    }
}
}
