/*
 * Property delegate that reads a no-argument callback from the owning component's params by
 * property name, falling back to the default, then to null for a nullable property, otherwise
 * throwing.
 */
package dra.node.motion

import tornadofx.Component
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ActionParam(
    private val defaultValue: Any?
) : ReadOnlyProperty<Component, () -> Unit> {

    override fun getValue(thisRef: Component, property: KProperty<*>): () -> Unit {
        // A missing entry and one that is not a function are treated the same way.
        val param = (thisRef.params[property.name] as? () -> Unit)
        if (param == null) {
            if (defaultValue != null) {
                return defaultValue as () -> Unit
            }
            if (property.returnType.isMarkedNullable)
                return absent()

            throw IllegalStateException("param for name [${property.name}] has not been set")
        }

        return param
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> absent(): T = null as T
}
