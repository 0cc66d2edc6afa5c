package dra.smartcontroller.view.setup

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

/**
 * Listener that copies each new value into the facade unless the facade is bound.
 */
class BindFieldFacadeListener46<T>(
    private val facade: Property<Any>,
) : ChangeListener<Any?> {
    override fun changed(selected: ObservableValue<out Any?>, olditem: Any?, newItem: Any?) {
        // Setting a bound JavaFX property throws, so bound facades are left to their binding;
        // nulls copy through.
        if (!facade.isBound) {
            facade.value = newItem
        }
    }
}
