package dra.smartcontroller.view.workcellmanager.items.welding

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

// Copies new values into the facade unless it is bound.
internal class FacadeChangeListener2<T>(private val facade: Property<Any?>) : ChangeListener<Any?> {
    override fun changed(observable: ObservableValue<out Any?>, oldValue: Any?, newValue: Any?) {
        // Setting a bound property throws in JavaFX, so bound facades keep their binding's value.
        if (!facade.isBound) {
            facade.value = newValue
        }
    }
}
