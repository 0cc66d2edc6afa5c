package dra.node.motion

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component

class MoveCNodeViewParamFunction(private val defaultValue: (() -> Unit)?) : ReadOnlyProperty<Component, () -> Unit> {
    /**
     * Function types are erased at runtime, so the cast below is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Component, property: KProperty<*>): () -> Unit {
        // Keyed by property name. If the entry is absent, defaultValue is used. Without either, a
        // nullable property reads null and any other throws IllegalStateException.
        return thisRef.params[property.name] as? (() -> Unit) ?: if (defaultValue != null) defaultValue else if (property.returnType.isMarkedNullable) absent<() -> Unit>() else throw IllegalStateException("param for name [${property.name}] has not been set")
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> absent(): T = null as T
}
