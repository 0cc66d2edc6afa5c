package dra.node.advanced

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

/**
 * Sync runs one way only: edits made directly to the facade never reach the observed value.
 */
class FacadeSyncListenerB<T>(private val facade: Property<T>) : ChangeListener<T> {
    // Copies the new value into the facade unless it is bound
    override fun changed(
        observable: ObservableValue<out T>,
        oldValue: T,
        newValue: T
    ) {
        if (!facade.isBound) {
            facade.value = newValue
        }
    }
}
