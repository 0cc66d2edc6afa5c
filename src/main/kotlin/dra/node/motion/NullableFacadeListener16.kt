/*
 * Copies each changed value reported to this listener onto the facade, nulls included.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

/**
 * Updates facade's value if it is not bound.
 */
class NullableFacadeListener16<T>(

        private val facade: Property<T>

) : ChangeListener<T> {
    override fun changed(observable: ObservableValue<out T>, oldValue: T?, nv: T?) {
        // Setting a bound JavaFX property throws, so bound facades are skipped.
        if (!facade.isBound) {
            facade.value = nv
        }
    }
}
