/*
 * Reads a WayPointNode from the component's params by property name, falling back to a default and
 * then to null.
 */
package dra.node.motion

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component

class WayPointNodeParamDelegate(private val defaultValue: WayPointNode? = null) : ReadOnlyProperty<Component, WayPointNode> {
    override fun getValue(thisRef: Component, property: KProperty<*>): WayPointNode {
        // A missing entry or one of the wrong type falls through to the default; if there is none
        // and the property is non-nullable, an IllegalStateException names it.
        return thisRef.params[property.name] as? WayPointNode
                ?: defaultValue
                ?: if (property.returnType.isMarkedNullable) absent<WayPointNode>() else error("param for name [${property.name}] has not been set")
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> absent(): T = null as T
}
