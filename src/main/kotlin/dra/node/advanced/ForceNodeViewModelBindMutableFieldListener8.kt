/*
 * Copies each new value from the observed source into facade.
 */
package dra.node.advanced

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

internal class ForceNodeViewModelBindMutableFieldListener8<T>(private val facade: Property<T?>) : ChangeListener<T> {
    override fun changed(observable: ObservableValue<out T>?, oldValue: T, newValue: T) {
        // Setting a bound JavaFX property throws, so the copy is skipped while facade is bound.
        if (!facade.isBound) facade.value = newValue
    }
}
