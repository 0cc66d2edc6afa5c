/*
 * Resolves a SimpleBooleanProperty the same way: the params entry keyed by the property name
 * first, then defaultValue.
 */
package controller

import javafx.beans.property.SimpleBooleanProperty
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component

class BooleanPropertyParam2(
    val defaultValue: Any?
) : ReadOnlyProperty<Component, SimpleBooleanProperty> {

    /**
     * A non-null defaultValue that is not a SimpleBooleanProperty fails here with
     * ClassCastException. A mistyped params entry instead falls through quietly to the default.
     */
    override operator fun getValue(thisRef: Component, property: KProperty<*>) = thisRef.params[property.name] as? SimpleBooleanProperty
        ?: defaultValue as SimpleBooleanProperty?
        ?: (
                if (property.returnType.isMarkedNullable)
                    defaultValue as SimpleBooleanProperty
                else
                    throw IllegalStateException("param for name [${property.name}] has not been set")
                )
}
