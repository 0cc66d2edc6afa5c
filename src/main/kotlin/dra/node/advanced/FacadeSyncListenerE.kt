package dra.node.advanced

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

/**
 * One-way copy only: the facade is updated, but changes to the facade never flow back.
 */
class FacadeSyncListenerE<T>(private val facade: Property<T>) : ChangeListener<T> {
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
