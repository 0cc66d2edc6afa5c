/*
 * Resolves a VisionNode delegated property from the owning component's params map, keyed by the
 * property's name.
 */
package dra.node.advanced

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component

class VisionNodeParam(private val defaultValue: VisionNode?) : ReadOnlyProperty<Component, VisionNode> {
    override fun getValue(thisRef: Component, property: KProperty<*>): VisionNode {
        val param: VisionNode? = thisRef.params[property.name] as? VisionNode
        // A stored VisionNode wins, then the constructor default, then null if the property type
        // is nullable. In every other case it fails with an error naming the key, including when
        // the entry has the wrong type.
        return when {
            param != null -> param
            defaultValue != null -> defaultValue
            property.returnType.isMarkedNullable -> absent()
            else -> error("param for name [${property.name}] has not been set")
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> absent(): T = null as T
}
