/*
 * Resolves a function-typed delegated property from the owning component's params map, using the
 * property's name as the key.
 */
package dra.node.advanced

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component

class UnitFunctionParam(private val defaultValue: (() -> Unit)?) : ReadOnlyProperty<Component, () -> Unit> {
    override fun getValue(thisRef: Component, property: KProperty<*>): () -> Unit {
        val param = thisRef.params[property.name] as? () -> Unit
        // Precedence is a stored function, then the constructor default, then null for a nullable
        // property; otherwise it throws an error that names the missing key.
        return when {
            param != null -> param
            defaultValue != null -> defaultValue
            property.returnType.isMarkedNullable -> nullFunction()
            else -> error("param for name [${property.name}] has not been set")
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> nullFunction(): T = null as T
}
