/*
 * Supplies a SimpleBooleanProperty to a TornadoFX component's delegated property. The params entry
 * under the property's name wins, and defaultValue comes next.
 */
package controller

import javafx.beans.property.SimpleBooleanProperty
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component

class BooleanPropertyParam(
    val defaultValue: Any?
) : ReadOnlyProperty<Component, SimpleBooleanProperty> {

    /**
     * If neither source yields a value and the property type is non-nullable, reading the property
     * throws IllegalStateException naming the parameter.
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
