/*
 * Uses the same params-map lookup as SimpleBooleanParam, but is declared as a delegate for
 * SimpleBooleanProperty? values.
 */
package controller

import javafx.beans.property.SimpleBooleanProperty
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component

/**
 * The override narrows the result to a non-null SimpleBooleanProperty, even though the interface
 * type parameter allows null.
 */
class SimpleBooleanParamAlt(private val defaultValue: SimpleBooleanProperty?) : ReadOnlyProperty<Component, SimpleBooleanProperty?> {
    override fun getValue(thisRef: Component, property: KProperty<*>): SimpleBooleanProperty {
        return thisRef.params[property.name] as? SimpleBooleanProperty ?: defaultValue
        ?: if (property.returnType.isMarkedNullable) defaultValue as SimpleBooleanProperty
        else throw IllegalStateException("param for name [${property.name}] has not been set")
    }
}
