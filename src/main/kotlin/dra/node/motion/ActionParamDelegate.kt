/*
 * Resolves a delegated Component property to a no-argument callback taken from the component's
 * params by property name, read again on each access.
 */
package dra.node.motion

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component

class ActionParamDelegate(private val defaultValue: Any?) : ReadOnlyProperty<Component, () -> Unit> {
    override fun getValue(thisRef: Component, property: KProperty<*>): () -> Unit {
        return thisRef.params[property.name] as? (() -> Unit) ?: when (defaultValue) {
            null -> when {
                // With no stored value and no default, a nullable property gets null and any other
                // property throws IllegalStateException.
                property.returnType.isMarkedNullable -> absent<() -> Unit>()
                else -> error("param for name [${property.name}] has not been set")
            }
            else -> defaultValue as (() -> Unit)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> absent(): T = null as T
}
