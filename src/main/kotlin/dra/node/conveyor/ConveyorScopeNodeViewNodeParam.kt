/*
 * Property delegate that reads the ConveyorScopeNode from a Component's params, using the
 * property's name as the key. If none is found, it falls back to defaultValue, then to null for
 * nullable properties, and otherwise throws IllegalStateException naming the missing param.
 */
package dra.node.conveyor

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component

class ConveyorScopeNodeViewNodeParam(private val defaultValue: Any?) : ReadOnlyProperty<Component, ConveyorScopeNode> {
    override fun getValue(thisRef: Component, property: KProperty<*>): ConveyorScopeNode {
        // A value stored under this name that is not a ConveyorScopeNode is treated the same as a
        // missing one.
        val param = thisRef.params[property.name] as? ConveyorScopeNode
        if (param == null) {
            if (defaultValue != null) return defaultValue as ConveyorScopeNode
            @Suppress("ALWAYS_NULL")
            if (property.returnType.isMarkedNullable) return absent<ConveyorScopeNode>()
            throw IllegalStateException("param for name [${property.name}] has not been set")
        }
        return param
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> absent(): T = null as T
}
