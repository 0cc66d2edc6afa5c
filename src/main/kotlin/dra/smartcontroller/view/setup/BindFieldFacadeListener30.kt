package dra.smartcontroller.view.setup

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

/**
 * Listener that copies each new value into the facade unless the facade is bound.
 */
class BindFieldFacadeListener30<T>(
    private val facade: Property<Any>,
) : ChangeListener<Any?> {
    override fun changed(selected: ObservableValue<out Any?>, olditem: Any?, newItem: Any?) {
        // Writing to a bound property throws in JavaFX, so only unbound facades receive the new
        // value.
        if (!facade.isBound) {
            facade.value = newItem
        }
    }
}
