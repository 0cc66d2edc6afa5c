package dra.node.advanced

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class FacadeSyncListenerH<T>(private val facade: Property<T>) : ChangeListener<T> {
    // Copies the new value into the facade unless it is bound
    override fun changed(
        observable: ObservableValue<out T>,
        oldValue: T,
        newValue: T
    ) {
        // While bound, the facade ignores source changes; it follows its binding until unbound.
        if (!facade.isBound) {
            facade.value = newValue
        }
    }
}
