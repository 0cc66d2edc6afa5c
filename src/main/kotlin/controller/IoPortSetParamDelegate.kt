/*
 * Reads an IoPortSet for a component property from the component's params, keyed by the property's
 * name, with a default for when none is set.
 */
package controller

import dra.dsl.workcell.IoPortSet
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component

class IoPortSetParamDelegate(private val defaultValue: IoPortSet?) : ReadOnlyProperty<Component, IoPortSet> {
    override fun getValue(thisRef: Component, property: KProperty<*>): IoPortSet {
        val param = thisRef.params[property.name] as? IoPortSet
        // A param of another type counts as absent, and a set default wins next; a non-nullable
        // property with neither makes the read fail with an error.
        return param ?: when {
            defaultValue != null -> defaultValue
            property.returnType.isMarkedNullable -> defaultValue as IoPortSet
            else -> error("param for name [${property}.name] has not been set")
        }
    }
}
