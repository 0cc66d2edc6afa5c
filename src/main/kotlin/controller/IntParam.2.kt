/*
 * Reads an Int param from the component's params map, using the delegated property's name as the
 * key.
 */
package controller

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component

class IntParam(private val defaultValue: Int?) : ReadOnlyProperty<Component, Int> {
    override fun getValue(thisRef: Component, property: KProperty<*>): Int {
        // A non-Int entry, such as "5" stored as a String, fails the as? cast and falls through to
        // defaultValue.
        return thisRef.params[property.name] as? Int ?: defaultValue
        ?: if (property.returnType.isMarkedNullable) defaultValue as Int
        else throw IllegalStateException("param for name [${property.name}] has not been set")
    }
}
