/*
 * Forwards every change it observes into the facade property. It leaves the facade alone while it
 * is bound, since setting a bound property throws.
 */
package dra.node.welding

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

private class FacadeChangeListenerB<T: Any>(private val facade: Property<Any?>) : ChangeListener<Any?> {
    override fun changed(observable: ObservableValue<out Any?>, oldValue: Any?, newValue: Any?) {
        if (!facade.isBound) facade.value = newValue
    }
}
