package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class UuidFacadeListener<T>(private val facade: Property<T>) : ChangeListener<T> {
    // Copies the new value into the facade unless the facade is bound
    override fun changed(observable: ObservableValue<out T>, oldValue: T, nv: T) {
        // Setting a bound JavaFX property throws, so this change is dropped while bound.
        if (!facade.isBound) facade.value = nv
    }
}
