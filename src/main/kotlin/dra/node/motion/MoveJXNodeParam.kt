/*
 * Supplies a MoveJXNode property for a TornadoFX component from its params entry under the
 * property's name, falling back to a fixed default when that entry is missing.
 */
package dra.node.motion

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component

class MoveJXNodeParam(private val defaultValue: MoveJXNode?) : ReadOnlyProperty<Component, MoveJXNode> {
    override fun getValue(thisRef: Component, property: KProperty<*>): MoveJXNode {
        // A value that is not a MoveJXNode fails the safe cast and is treated like a missing
        // entry.
        val param: MoveJXNode? = thisRef.params[property.name] as? MoveJXNode
        return when {
            param != null -> {
                param
            }
            defaultValue != null -> {
                defaultValue
            }
            // Without an entry or a default, a nullable declared type reads as null, while a
            // non-nullable one throws.
            property.returnType.isMarkedNullable -> {
                absent<MoveJXNode>()
            }
            else -> {
                throw IllegalStateException("param for name [${property.name}] has not been set")
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> absent(): T = null as T
}
