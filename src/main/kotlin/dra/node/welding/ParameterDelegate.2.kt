/*
 * Reads a Parameter from the owning component's params map, keyed by the delegated property's own
 * name, so a renamed property stops finding its value.
 */
package dra.node.welding

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component

internal class ParameterDelegate(private val defaultValue: DigitalWeldingConditionView.Parameter?) :
        ReadOnlyProperty<Component, DigitalWeldingConditionView.Parameter> {

    override fun getValue(thisRef: Component, property: KProperty<*>): DigitalWeldingConditionView.Parameter {
        // Falls back to the default value; a nullable property without one reads null
        return thisRef.params[property.name] as? DigitalWeldingConditionView.Parameter ?:
            defaultValue ?:
                if (property.returnType.isMarkedNullable) {
                    // The unchecked cast lets null leave through the non-null return type.
                    absent<DigitalWeldingConditionView.Parameter>()
                } else {
                    // Thrown only when no usable entry, no default and a non-null property type
                    // all coincide.
                    throw IllegalStateException("param for name [${property.name}] has not been set")
                }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> absent(): T = null as T
}
