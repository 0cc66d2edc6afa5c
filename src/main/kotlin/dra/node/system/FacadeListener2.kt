/*
 * Copies every new value of an observed value, null included, into a facade property.
 */
package dra.node.system

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class FacadeListener2<T>(private val facade: Property<Any?>) : ChangeListener<Any?> {
    override fun changed(observable: ObservableValue<out Any?>?, oldValue: Any?, newValue: Any?) {
        // Setting a bound JavaFX property throws, so a bound facade is left untouched.
        if (!facade.isBound) facade.value = newValue
    }
}
