/*
 * Copies each changed value into a facade property that may hold null.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class MoveSXNodeViewModelBindMutableNullableField2<T>(private val facade: Property<T?>) : ChangeListener<T> {
    override fun changed(observable: ObservableValue<out T>, oldValue: T, newValue: T) {
        // Writing a bound JavaFX property throws, so a bound facade keeps its binding's value.
        if (!facade.isBound) {
            facade.value = newValue
        }
    }
}
