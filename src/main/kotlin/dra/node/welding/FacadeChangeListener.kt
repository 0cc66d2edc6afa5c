/*
 * Copies each new observed value into the facade property, but skips a bound facade, because
 * JavaFX throws when a bound property is set.
 */
package dra.node.welding

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

private class FacadeChangeListener<T: Any>(private val facade: Property<Any?>) : ChangeListener<Any?> {
    override fun changed(observable: ObservableValue<out Any?>, oldValue: Any?, newValue: Any?) {
        if (!facade.isBound) facade.value = newValue
    }
}
