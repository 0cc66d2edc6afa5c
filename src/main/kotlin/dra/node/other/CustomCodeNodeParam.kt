/*
 * Delegate that reads a CustomCodeNode from the owning component's params map, keyed by the
 * delegated property's name, so each property finds its own entry again on every read.
 */
package dra.node.other

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component

class CustomCodeNodeParam(
        private val defaultValue: CustomCodeNode?
) : ReadOnlyProperty<Component, CustomCodeNode> {
    override fun getValue(thisRef: Component, property: KProperty<*>): CustomCodeNode {
        // Falls back to the default value; a nullable property with no default reads null
        @Suppress("UNCHECKED_CAST")
        return (thisRef.params[property.name] as? CustomCodeNode)
                ?: defaultValue ?: if (property.returnType.isMarkedNullable) {
            absent<CustomCodeNode>()
        } else {
            // Reached when the lookup and cast give null and no default was supplied.
            throw IllegalStateException("param for name [${property.name}] has not been set")
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> absent(): T = null as T
}
