package dra.node.advanced

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class FacadeSyncListenerF<T>(private val facade: Property<T>) : ChangeListener<T> {
    // Copies the new value into the facade unless it is bound
    override fun changed(
        observable: ObservableValue<out T>,
        oldValue: T,
        newValue: T
    ) {
        // A bound facade would throw on set, so it keeps its binding's value instead.
        if (!facade.isBound) {
            facade.value = newValue
        }
    }
}
