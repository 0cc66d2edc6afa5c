/*
 * Copies each new value of a watched observable into the facade property, so the facade follows
 * its source.
 */
package dra.node.advanced

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class FacadeListener14<T>(
    private val facade: Property<Any?>
) : ChangeListener<Any?> {
    override fun changed(
        observable: ObservableValue<out Any?>,
        oldValue: Any?,
        newValue: Any?
    ) {
        // JavaFX throws when a bound property is set, so while bound the facade keeps its
        // binding's value and this change is dropped.
        if (facade.isBound.not()) {
            facade.value = newValue
        }
    }
}
