package dra.smartcontroller.view.setup

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

/**
 * Listener that copies each new value into the facade unless the facade is bound.
 */
class BindFieldFacadeListener42<T>(
    private val facade: Property<Any>,
) : ChangeListener<Any?> {
    override fun changed(selected: ObservableValue<out Any?>, olditem: Any?, newItem: Any?) {
        // A bound facade would throw on set in JavaFX, so it is skipped; null values copy
        // unchanged.
        if (!facade.isBound) {
            facade.value = newItem
        }
    }
}
