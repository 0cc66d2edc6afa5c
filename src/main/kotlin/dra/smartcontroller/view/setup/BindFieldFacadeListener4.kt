package dra.smartcontroller.view.setup

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

/**
 * Listener that copies each new value into the facade unless the facade is bound.
 */
class BindFieldFacadeListener4<T>(
    private val facade: Property<Any>,
) : ChangeListener<Any?> {
    override fun changed(selected: ObservableValue<out Any?>, olditem: Any?, newItem: Any?) {
        // JavaFX throws when a bound property is set, so bound facades are skipped; null values
        // copy through.
        if (!facade.isBound) {
            facade.value = newItem
        }
    }
}
