/*
 * Property delegate reading a MoveJNode from the owning component's params by property name; a
 * missing or wrongly typed entry falls back to the default, then to null if the property is
 * nullable, otherwise throws IllegalStateException.
 */
package dra.node.motion

import tornadofx.Component
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class MoveJNodeParam(
    private val defaultValue: Any?
) : ReadOnlyProperty<Component, MoveJNode> {

    override fun getValue(thisRef: Component, property: KProperty<*>): MoveJNode {
        val param = (thisRef.params[property.name] as? MoveJNode)
        if (param == null) {
            if (defaultValue != null) {
                return defaultValue as MoveJNode
            }
            if (property.returnType.isMarkedNullable)
                return absent<MoveJNode>()

            throw IllegalStateException("param for name [${property.name}] has not been set")
        }

        return param
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> absent(): T = null as T
}
