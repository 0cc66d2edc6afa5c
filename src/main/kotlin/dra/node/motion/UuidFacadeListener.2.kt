package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

// Copies new values into the facade unless it is bound.
class UuidFacadeListener<T>(private val facade: Property<Any>) : ChangeListener<Any> {
    override fun changed(observable: ObservableValue<out Any>?, oldValue: Any?, newValue: Any?) {
        // A bound JavaFX property throws when set, so bound facades are left alone.
        if (!facade.isBound) {
            facade.value = newValue
        }
    }
}
