/*
 * Reads an Int component parameter by property name, using defaultValue when none is set.
 */
package controller

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component

class IntParam(
    val defaultValue: Any?
) : ReadOnlyProperty<Component, Int> {

    /**
     * Example: params["count"] = "3" is a String, so as? Int gives null and the value comes from
     * defaultValue. With no default, a non-null property throws.
     */
    override operator fun getValue(thisRef: Component, property: KProperty<*>) = thisRef.params[property.name] as? Int
        ?: defaultValue as Int?
        ?: (
                if (property.returnType.isMarkedNullable)
                    defaultValue as Int
                else
                    throw IllegalStateException("param for name [${property.name}] has not been set")
                )
}
