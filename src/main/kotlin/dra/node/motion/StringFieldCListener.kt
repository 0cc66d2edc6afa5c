/*
 * Forwards every changed value to the facade only while the facade is unbound, as writing to a
 * bound JavaFX property throws.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class StringFieldCListener<T>(private val facade: Property<Any?>) : ChangeListener<Any?> {

    override fun changed(source: ObservableValue<out Any?>, oldValue: Any?, newValue: Any?) {
        if (!facade.isBound) {
            facade.value = newValue
        }
    }

}
