/*
 * Copies each new observed value into the facade property, but only while the facade is unbound,
 * because setting a bound JavaFX property throws.
 */
package dra.node.other

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

private class RunNodeViewFacadeListener<T>(private val facade: Property<Any>) : ChangeListener<Any> {
    override fun changed(observable: ObservableValue<out Any>, oldValue: Any?, newValue: Any?) {
        if (!facade.isBound) {
            facade.value = newValue
        }
    }
}
