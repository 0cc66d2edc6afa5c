/*
 * Serves as a read-only property delegate on a tornadofx Component that looks up a function-typed
 * value in the component's params, using the property's name as the key.
 */
package dra.node.other

import kotlin.reflect.KProperty

import tornadofx.Component

import kotlin.properties.ReadOnlyProperty

class ActionParamDelegate(private val defaultValue: (()-> Unit)?): ReadOnlyProperty<Component, ()-> Unit> {
    override fun getValue(thisRef: Component, property: KProperty<*>) =
        thisRef.params[property.name] as? ()-> Unit ?: defaultValue ?: if (property.returnType.isMarkedNullable) {
            absent<()-> Unit>()
        } else {
            error("param for name [${property.name}] has not been set")
        }

    /**
     * The erased cast lets the generic return null to a nullable property.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> absent(): T = null as T
}
