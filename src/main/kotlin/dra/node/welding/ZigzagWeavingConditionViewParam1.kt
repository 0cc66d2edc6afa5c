/*
 * Delegated read-only property that takes a Parameter from the owning component's params by the
 * property's name, falling back to the default value, or to null for nullable properties, and
 * otherwise throwing.
 */
package dra.node.welding

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component

class ZigzagWeavingConditionViewParam1(private val defaultValue: Any?): ReadOnlyProperty<Component, ZigzagWeavingConditionView.Parameter> {
    override fun getValue(thisRef: Component, property: KProperty<*>): ZigzagWeavingConditionView.Parameter {
        // The safe cast means a missing entry and an entry of another type are both treated as
        // unset.
        var param = thisRef.params[property.name] as? ZigzagWeavingConditionView.Parameter
        if(param == null){
            when {
                defaultValue == null -> {
                    when {
                        // A nullable property with no default yields null instead of throwing.
                        property.returnType.isMarkedNullable -> param = absent<ZigzagWeavingConditionView.Parameter>()
                        else -> throw IllegalStateException("param for name [${property.name}] has not been set")
                    }
                }
                else -> param = defaultValue as ZigzagWeavingConditionView.Parameter
            }
        }
        return param
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> absent(): T = null as T
}
