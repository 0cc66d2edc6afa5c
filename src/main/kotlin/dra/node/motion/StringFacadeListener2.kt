package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class StringFacadeListener2<T>(private val facade: Property<T>) : ChangeListener<T> {
    // Copies the new value into the facade unless the facade is bound
    override fun changed(observable: ObservableValue<out T>, oldValue: T, nv: T) {
        // Writing a bound property throws in JavaFX; while bound, the facade keeps its bound
        // value.
        if (!facade.isBound) facade.value = nv
    }
}
