/*
 * A property delegate that reads an InputOutputSignals value from a Component's params map, using
 * the delegated property's name as the key. If no value is found, it falls back to the default
 * given at construction, or throws IllegalStateException.
 */
package controller

import dra.dsl.workcell.InputOutputSignals
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component

class InputOutputSignalsParamDelegate(
    private val defaultValue : InputOutputSignals?
) : ReadOnlyProperty<Component, InputOutputSignals> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef : Component, property : KProperty<*>)
        : InputOutputSignals = (thisRef.params[property.name] as? InputOutputSignals)
            ?: when {
                // Because the lookup uses as?, a param of another type counts as missing, and a
                // non-null default is used instead.
                defaultValue != null      -> defaultValue
                property.returnType.isMarkedNullable -> defaultValue as InputOutputSignals
                else                      -> throw IllegalStateException("param for name [${property.name}] has not been set")
            }
}
