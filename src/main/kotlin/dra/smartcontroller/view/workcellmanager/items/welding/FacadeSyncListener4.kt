package dra.smartcontroller.view.workcellmanager.items.welding

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

/* Copies each new value into the facade unless the facade is bound. */
class FacadeSyncListener4<T>(private val facade: Property<T>) : ChangeListener<T> {
    override fun changed(observable: ObservableValue<out T>?, oldValue: T?, newValue: T?) {
        // Setting a bound JavaFX property throws, so while the facade is bound this change is
        // dropped.
        if(!facade.isBound) facade.value = newValue
    }
}
