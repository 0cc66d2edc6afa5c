/*
 * Delivers a SimpleBooleanProperty stored in a Component's params map, so the side that stored it
 * and the view share the same property object.
 */
package controller

import javafx.beans.property.SimpleBooleanProperty
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component

class SimpleBooleanParam(private val defaultValue: SimpleBooleanProperty?) : ReadOnlyProperty<Component, SimpleBooleanProperty> {
    override fun getValue(thisRef: Component, property: KProperty<*>): SimpleBooleanProperty {
        // The lookup key is the delegated property's name, so whoever fills params must use
        // exactly that name.
        return thisRef.params[property.name] as? SimpleBooleanProperty ?: defaultValue
        ?: if (property.returnType.isMarkedNullable) defaultValue as SimpleBooleanProperty
        else throw IllegalStateException("param for name [${property.name}] has not been set")
    }
}
