/*
 * Forwards each new value to facade whenever facade is not bound, because a bound JavaFX property
 * cannot take a direct set.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class BindMutableNullableFieldListener22<T>(val facade: Property<Any>): ChangeListener<Any?> {
    override fun changed(observable: ObservableValue<out Any?>?, oldValue: Any?, newValue: Any?) {
        // Widening with the cast allows a null newValue to be stored.
        if (!facade.isBound) @Suppress("UNCHECKED_CAST") (facade as Property<Any?>).value = newValue
    }
}
