/*
 * Serves as a read-only property delegate that reads a WaitNode from the owning component's
 * params, using the property's name as the key.
 */
package dra.node.other

import kotlin.reflect.KProperty

import tornadofx.Component

import kotlin.properties.ReadOnlyProperty

class WaitNodeParamDelegate(private val defaultValue: WaitNode?): ReadOnlyProperty<Component, WaitNode> {
    override fun getValue(thisRef: Component, property: KProperty<*>) =
        thisRef.params[property.name] as? WaitNode ?: defaultValue ?: if (property.returnType.isMarkedNullable) {
            absent<WaitNode>()
        } else {
            error("param for name [${property.name}] has not been set")
        }

    @Suppress("UNCHECKED_CAST")
    private fun <T> absent(): T = null as T
}
