/*
 * Copies each new value from the watched observable into the facade property.
 */
package dra.smartcontroller.view.setup

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class FacadeChangeListener4<T>(
        private val facade: Property<Any?>
) : ChangeListener<Any?> {

    /**
     * Bound facades are skipped, because JavaFX throws when a bound property is set.
     */
    override fun changed(
            observable: ObservableValue<out Any?>,
            oldValue: Any?,
            newValue: Any?
    ) { if (!facade.isBound) facade.value = newValue }
}
