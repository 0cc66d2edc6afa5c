package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

internal class MoveSpiralNodeViewModelBindMutableNullableFieldListener2<T>(private val facade: Property<Any?>) : ChangeListener<Any?> {
    // Mirrors the new value into the facade unless the facade is bound
    override fun changed(observable: ObservableValue<out Any?>?, oldValue: Any?, newValue: Any?) {
        // Setting a bound JavaFX property throws, so changes are dropped while the facade is
        // bound.
        if (!facade.isBound)
            facade.value = newValue
    }
}
