/*
 * Reads a MoveSNode from the owning component's params under the property's name, falling back to
 * the default. If both are missing, a nullable property gets null and a non-null one throws.
 */
package dra.node.motion

import tornadofx.Component

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class MoveSNodeParamDelegate(private val defaultValue: MoveSNode?) : ReadOnlyProperty<Component, MoveSNode> {
    override fun getValue(thisRef: Component, property: KProperty<*>): MoveSNode {
        return thisRef.params[property.name] as? MoveSNode
            ?: defaultValue
            ?: if (property.returnType.isMarkedNullable) absent<MoveSNode>()
            else error("param for name [${property.name}] has not been set")
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> absent(): T = null as T
}
