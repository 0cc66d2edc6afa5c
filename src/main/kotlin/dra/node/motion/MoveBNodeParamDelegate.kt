/*
 * Resolves a MoveBNode property from the owning component's params map, keyed by the property's
 * name.
 */
package dra.node.motion

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component

class MoveBNodeParamDelegate(private val defaultValue: MoveBNode?): ReadOnlyProperty<Component, MoveBNode> {
    override fun getValue(thisRef: Component, property: KProperty<*>): MoveBNode {
        // A missing or wrongly typed entry falls back to defaultValue, then to null for a nullable
        // property, otherwise throws IllegalStateException.
        return thisRef.params[property.name] as? MoveBNode
                ?: defaultValue ?: if (property.returnType.isMarkedNullable) absent<MoveBNode>() else error("param for name [${property.name}] has not been set")
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> absent(): T = null as T
}
