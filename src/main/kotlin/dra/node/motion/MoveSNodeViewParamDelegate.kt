/*
 * Resolves a function-typed property of a tornadofx Component from its params map, keyed by the
 * property's name. When nothing is stored there, it returns the given default, then null if the
 * property is nullable, and otherwise throws.
 */
package dra.node.motion

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component

/**
 * Supplies a function param stored under the property's name, or the default when unset.
 */
class MoveSNodeViewParamDelegate(private val defaultValue: (() -> Unit)?) :
    ReadOnlyProperty<Component, () -> Unit> {
    override fun getValue(thisRef: Component, property: KProperty<*>): () -> Unit {
        @Suppress("UNCHECKED_CAST")
        val param = thisRef.params[property.name] as? (() -> Unit)
        // A value of another type stored under this name also counts as unset, because the safe
        // cast yields null.
        if (param == null) {
            if (defaultValue != null) return defaultValue
            @Suppress("UNCHECKED_CAST")
            if (property.returnType.isMarkedNullable) return absent<() -> Unit>()
            throw IllegalStateException("param for name [${property.name}] has not been set")
        }
        return param
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> absent(): T = null as T
}
