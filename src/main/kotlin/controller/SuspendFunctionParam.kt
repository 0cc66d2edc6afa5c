/*
 * Provides a suspend (Int) -> Unit callback to a TornadoFX component from params keyed by the
 * property name, with defaultValue as the fallback.
 */
package controller

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component

class SuspendFunctionParam(
    val defaultValue: Any?
) : ReadOnlyProperty<Component, suspend (index: Int) -> (Unit)> {

    /**
     * The casts are unchecked because the lambda's parameter types are erased. If no usable value
     * exists and the property is non-nullable, reading it throws IllegalStateException.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun getValue(thisRef: Component, property: KProperty<*>) = thisRef.params[property.name] as? (suspend (index: Int) -> (Unit))
        ?: defaultValue as (suspend (index: Int) -> (Unit))?
        ?: (
                if (property.returnType.isMarkedNullable)
                    defaultValue as (suspend (index: Int) -> (Unit))
                else
                    throw IllegalStateException("param for name [${property.name}] has not been set")
                )
}
