/*
 * Reads a Boolean from the owning component's params, keyed by the property name. A missing or
 * non-Boolean entry falls back to the constructor default, and the cast fails if that default is
 * not a Boolean.
 */
package dra.smartcontroller.view.workcellmanager.components

import tornadofx.Component
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class BooleanParamDelegate<T : Component>(val defaultValue: Any?) : ReadOnlyProperty<T, Boolean> {
    override fun getValue(thisRef: T, property: KProperty<*>) : Boolean =
            (thisRef.params[property.name] as? Boolean)
                    ?: if (defaultValue != null) defaultValue as Boolean
                    else if (property.returnType.isMarkedNullable) null as Boolean
                    else error("param for name [${property.name}] has not been set")
}
