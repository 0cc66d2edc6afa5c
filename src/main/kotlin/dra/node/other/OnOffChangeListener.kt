package dra.node.other

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

/**
 * Mirrors each change of the observed value into the facade. The old value is ignored.
 */
class OnOffChangeListener (
        private val facade: Property<Any?>) : ChangeListener<Any?> {
    // Copies the new value into the facade unless the facade is bound
    override fun changed(observable: ObservableValue<out Any?>?, oldValue: Any?, newValue: Any?) {
        // Setting a bound JavaFX property throws, so bound facades are skipped.
        if (!facade.isBound) {
            facade.value = newValue
        }
    }
}
