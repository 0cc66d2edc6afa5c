package dra.smartcontroller.view.setup

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

/**
 * Listener that copies each new value into the facade unless the facade is bound.
 */
class BindFieldFacadeListener38<T>(
    private val facade: Property<Any>,
) : ChangeListener<Any?> {
    override fun changed(selected: ObservableValue<out Any?>, olditem: Any?, newItem: Any?) {
        // JavaFX throws on set for bound properties, so bound facades are skipped and unbound ones
        // follow.
        if (!facade.isBound) {
            facade.value = newItem
        }
    }
}
