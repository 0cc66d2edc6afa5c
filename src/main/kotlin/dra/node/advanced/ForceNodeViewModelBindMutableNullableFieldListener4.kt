/*
 * Passes each new value from the observed source on to facade.
 */
package dra.node.advanced

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

internal class ForceNodeViewModelBindMutableNullableFieldListener4<T>(private val facade: Property<T>): ChangeListener<T> {
    override fun changed(observable: ObservableValue<out T>?, oldValue: T, newValue: T) {
        // Writing to a bound JavaFX property throws, so the value is dropped while facade is
        // bound.
        if (!facade.isBound)
            facade.value = newValue
    }
}
