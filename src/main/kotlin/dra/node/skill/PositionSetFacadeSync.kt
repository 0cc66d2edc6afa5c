package dra.node.skill

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

// Copies new values into the facade property unless it is bound
class PositionSetFacadeSync<T>(private val facade : Property<Any?>) : ChangeListener<Any?> {

    override fun changed(observable : ObservableValue<out Any?>, oldValue : Any? , newValue : Any?) {
        // Setting a bound JavaFX property throws, so a bound facade is left to its binding.
        if (!facade.isBound) {
            facade.value = newValue
        }
    }
}
