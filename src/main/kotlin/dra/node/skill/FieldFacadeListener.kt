package dra.node.skill

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class FieldFacadeListener<T>(private val facade: Property<Any?>) : ChangeListener<Any?> {

    // Forwards the new value to the facade unless the facade is bound.
    override fun changed(observable: ObservableValue<out Any?>, oldValue: Any?, newValue: Any?) {
        // Setting a bound JavaFX property throws, so the update is dropped instead.
        if (facade.isBound.not())
            facade.value = newValue
    }

}
