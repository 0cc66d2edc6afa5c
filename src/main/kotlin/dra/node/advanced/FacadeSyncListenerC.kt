package dra.node.advanced

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class FacadeSyncListenerC<T>(private val facade: Property<T>) : ChangeListener<T> {
    // Copies the new value into the facade unless it is bound
    override fun changed(
        observable: ObservableValue<out T>,
        oldValue: T,
        newValue: T
    ) {
        // Setting a bound property throws in JavaFX; a bound facade is left to its binding.
        if (!facade.isBound) {
            facade.value = newValue
        }
    }
}
