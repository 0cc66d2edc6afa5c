package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class PositionFacadeListener<T>(private val facade: Property<T>) : ChangeListener<T> {
    // Copies the new value into the facade unless the facade is bound
    override fun changed(observable: ObservableValue<out T>, oldValue: T, nv: T) {
        // Setting a bound JavaFX property throws, so while bound this change is dropped.
        if (!facade.isBound) facade.value = nv
    }
}
