/*
 * Supplies a no-argument callback property for a TornadoFX component by reading the component's
 * params entry under the property's name, falling back to a fixed default when that entry is
 * missing.
 */
package dra.node.motion

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component

class ActionParam(private val defaultValue: (() -> Unit)?) : ReadOnlyProperty<Component, (() -> Unit)> {
    override fun getValue(thisRef: Component, property: KProperty<*>): (() -> Unit) {
        // A value of another type fails the safe cast and is treated like a missing entry.
        val param: (() -> Unit)? = thisRef.params[property.name] as? (() -> Unit)
        return when {
            param != null -> {
                param
            }
            defaultValue != null -> {
                defaultValue
            }
            // With no usable entry and no default, a nullable declared type reads as null, while a
            // non-nullable one throws.
            property.returnType.isMarkedNullable -> {
                absent<() -> Unit>()
            }
            else -> {
                throw IllegalStateException("param for name [${property.name}] has not been set")
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> absent(): T = null as T
}
