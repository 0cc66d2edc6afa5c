/*
 * Resolves a delegated Component property to a MoveLNode from the component's params by property
 * name, falling back to the default, and checks again on each access.
 */
package dra.node.motion

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component

class MoveLNodeParamDelegate(private val defaultValue: Any?): ReadOnlyProperty<Component, MoveLNode> {
    override fun getValue(thisRef: Component, property: KProperty<*>): MoveLNode {
        return thisRef.params[property.name] as? MoveLNode ?: when (defaultValue) {
            null -> when {
                // With no usable stored value and no default, a nullable property gets null and a
                // non-null one throws IllegalStateException.
                property.returnType.isMarkedNullable -> absent<MoveLNode>()
                else -> error("param for name [${property.name}] has not been set")
            }
            else -> defaultValue as MoveLNode
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> absent(): T = null as T
}
