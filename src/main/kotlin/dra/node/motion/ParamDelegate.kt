/*
 * Read-only delegate returning a ()->Unit stored in a Component's params under the property's own
 * name.
 */
package dra.node.motion

import tornadofx.Component
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * @Desc: 通用代理属性，用于获取component中param的值
 */
class ParamDelegate(private val defaultValue: (() -> Unit)?) : ReadOnlyProperty<Component,()->Unit>
{
    override fun getValue(thisRef: Component, property: KProperty<*>): ()->Unit
    {
        // Order: a params entry of function type, then the default; failing both, null for a
        // nullable property, otherwise an error.
        return thisRef.params[property.name] as? (()->Unit) ?: defaultValue
        ?: if(property.returnType.isMarkedNullable) absent<()->Unit>() else error("param for name [${property.name}] has not been set")
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> absent(): T = null as T
}
