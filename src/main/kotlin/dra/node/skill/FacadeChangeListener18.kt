/*
 * Forwards each observed change into the facade property this listener wraps.
 */
package dra.node.skill

import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue
import javafx.beans.property.Property

class FacadeChangeListener18<T>(private val facade: Property<T>) : ChangeListener<T> {
    override fun changed(observable: ObservableValue<out T>?, oldValue: T, newValue: T) {
        // Setting a bound JavaFX property throws, so the write is skipped while the facade is
        // bound.
        if (!facade.isBound) facade.value = newValue
    }
}
