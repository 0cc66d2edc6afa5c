package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class VisionJobVariableFacadeListener<T>(private val facade: Property<T>) : ChangeListener<T> {
    // Copies the new value into the facade unless the facade is bound
    override fun changed(observable: ObservableValue<out T>, oldValue: T, nv: T) {
        // A bound JavaFX property throws on set, so the change is skipped while bound.
        if (!facade.isBound) facade.value = nv
    }
}
