/*
 * Copies each new observed value into the facade property, skipping the write while the facade is
 * bound, because JavaFX rejects setting a bound property.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class StringFacadeOtherListener<T>(private val facade: Property<Any?>) : ChangeListener<Any?> {
    override fun changed(observable: ObservableValue<out Any?>?, oldValue: Any?, newValue: Any?) {
        if (!facade.isBound) {
            facade.value = newValue
        }
    }
}
