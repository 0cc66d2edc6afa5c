/*
 * Delegate that reads an IoPortSet from a Component's params by property name.
 */
package controller

import dra.dsl.workcell.IoPortSet
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component

class IoPortSetParam(private val defaultValue: IoPortSet?) : ReadOnlyProperty<Component, IoPortSet> {

    override fun getValue(thisRef: Component, property: KProperty<*>): IoPortSet {
        // An absent or mistyped entry falls back to a non-null defaultValue; otherwise a
        // non-nullable property raises an error naming it.
        return (thisRef.params[property.name] as? IoPortSet) ?: defaultValue ?: if (property.returnType.isMarkedNullable) defaultValue as IoPortSet else error("param for name [${property.name}] has not been set")
    }

}
