/*
 * Reads a no-argument callback from the component's params by property name, falling back to a
 * default and then to null.
 */
package dra.node.motion

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component

class UnitFunctionParamDelegate(private val defaultValue: (() -> Unit)? = null) : ReadOnlyProperty<Component, () -> Unit> {
    override fun getValue(thisRef: Component, property: KProperty<*>): () -> Unit {
        // An entry of another type counts as unset; with no default, a non-nullable property
        // throws IllegalStateException naming that property.
        return thisRef.params[property.name] as? (() -> Unit)
                ?: defaultValue
                ?: if (property.returnType.isMarkedNullable) absent<() -> Unit>() else error("param for name [${property.name}] has not been set")
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> absent(): T = null as T
}
