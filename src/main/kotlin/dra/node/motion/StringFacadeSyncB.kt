package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

/**
 * if not bound, then set the Facade value
 */
internal class StringFacadeSyncB<T>(private val facade: Property<T>) : ChangeListener<T> {

    override fun changed(observable: ObservableValue<out T>, oldValue: T, newValue: T) {
        // Setting a bound JavaFX property throws, so the change is dropped while bound.
        if (!facade.isBound) facade.value = newValue
    }
}
