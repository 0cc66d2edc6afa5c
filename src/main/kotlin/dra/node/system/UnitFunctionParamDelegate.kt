package dra.node.system

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component

/**
 * Reads a no-argument function from the component's params under the property's name, falling back to [defaultValue].
 */
class UnitFunctionParamDelegate(
        private val defaultValue: Any?) :
        ReadOnlyProperty<Component, () -> Unit> {

    override fun getValue(thisRef: Component, property: KProperty<*>): () -> Unit {
        // The cast checks only that the param is a zero-argument function, because the return type
        // is erased. Any other type falls through to the default.
        return thisRef.params[property.name] as? () -> Unit
                ?:
                if (defaultValue != null) defaultValue as () -> Unit
                else if (property.returnType.isMarkedNullable) absent<() -> Unit>()
                else error("param for name [${property.name}] has not been set")
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> absent(): T = null as T
}
