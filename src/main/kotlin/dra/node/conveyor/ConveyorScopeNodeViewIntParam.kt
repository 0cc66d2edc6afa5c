/*
 * Property delegate that reads an Int from a Component's params, using the property's name as the
 * key. If none is found, it falls back to defaultValue, then to null for nullable properties, and
 * otherwise throws IllegalStateException.
 */
package dra.node.conveyor

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component

class ConveyorScopeNodeViewIntParam(private val defaultValue: Any?) : ReadOnlyProperty<Component, Int> {
    override fun getValue(thisRef: Component, property: KProperty<*>): Int {
        // A value stored under this name that is not an Int is treated the same as a missing one.
        val param = thisRef.params[property.name] as? Int
        if (param == null) {
            if (defaultValue != null) return defaultValue as Int
            @Suppress("ALWAYS_NULL")
            if (property.returnType.isMarkedNullable) return absent<Int>()
            throw IllegalStateException("param for name [${property.name}] has not been set")
        }
        return param
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> absent(): T = null as T
}
