/*
 * Property delegate that reads a () -> Unit callback from a tornadofx Component's params, using
 * the property's name as the key. If no callback is found, it returns defaultValue if one was
 * given. Otherwise it returns null for a nullable property, and for any other property it throws
 * IllegalStateException.
 */
package dra.node.conveyor

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component

class ConveyorScopeNodeViewFunctionParam(private val defaultValue: Any?) : ReadOnlyProperty<Component, () -> Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Component, property: KProperty<*>): () -> Unit {
        // Because of the safe cast, a value stored under this name that is not a () -> Unit is
        // treated as missing.
        val param = thisRef.params[property.name] as? () -> Unit
        if (param == null) {
            if (defaultValue != null) return defaultValue as () -> Unit
            @Suppress("ALWAYS_NULL")
            if (property.returnType.isMarkedNullable) return absent<() -> Unit>()
            throw IllegalStateException("param for name [${property.name}] has not been set")
        }
        return param
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> absent(): T = null as T
}
