package dra.node.advanced

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class FacadeSyncListenerG<T>(private val facade: Property<T>) : ChangeListener<T> {
    // Copies the new value into the facade unless it is bound
    override fun changed(
        observable: ObservableValue<out T>,
        oldValue: T,
        newValue: T
    ) {
        // Skipped while bound because JavaFX throws on setting a bound property's value.
        if (!facade.isBound) {
            facade.value = newValue
        }
    }
}
