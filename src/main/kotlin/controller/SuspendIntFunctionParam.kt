/*
 * Provides a suspend (Int) -> Unit callback from a Component's params by property name. It has a
 * default fallback and a null fallback for nullable properties.
 */
package controller

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component

class SuspendIntFunctionParam(private val defaultValue: (suspend (Int) -> Unit)?) : ReadOnlyProperty<Component, suspend (Int) -> Unit> {
    override fun getValue(thisRef: Component, property: KProperty<*>)
    : suspend (Int) -> Unit {
        return thisRef.params[property.name] as? (suspend (Int) -> Unit) ?: defaultValue
        ?: if (property.returnType.isMarkedNullable) nullValue()
        else throw IllegalStateException("param for name [${property.name}] has not been set")
    }

    /**
     * Casts null without a check, so a nullable property receives null when neither a param nor a
     * default exists.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> nullValue(): T = null as T
}
