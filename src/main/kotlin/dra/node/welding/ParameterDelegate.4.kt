/*
 * Reads a view parameter from the component's params by the delegated property's name, falling
 * back to the default, then to null, then to an exception.
 */
package dra.node.welding

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component

internal class ParameterDelegate(
    private val defaultValue: TrapezoidalWeavingConditionView.Parameter?
) : ReadOnlyProperty<Component, TrapezoidalWeavingConditionView.Parameter> {
    override fun getValue(thisRef: Component, property: KProperty<*>): TrapezoidalWeavingConditionView.Parameter {
        // A value of another type stored under that name is treated like a missing one and goes to
        // the fallbacks.
        return (thisRef.params[property.name] as? TrapezoidalWeavingConditionView.Parameter) ?: run {
            if (defaultValue != null) {
                return defaultValue
            } else if (property.returnType.isMarkedNullable) {
                return absent<TrapezoidalWeavingConditionView.Parameter>()
            } else {
                throw IllegalStateException("param for name [${property}.name] has not been set")
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> absent(): T = null as T
}
