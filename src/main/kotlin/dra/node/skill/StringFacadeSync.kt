package dra.node.skill

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

// Copies new values into the facade property unless it is bound
class StringFacadeSync<T>(private val facade : Property<Any?>) : ChangeListener<Any?> {

    override fun changed(observable : ObservableValue<out Any?>, oldValue : Any? , newValue : Any?) {
        // Setting a bound JavaFX property throws, so a bound facade keeps its binding's value.
        if (!facade.isBound) {
            facade.value = newValue
        }
    }
}
