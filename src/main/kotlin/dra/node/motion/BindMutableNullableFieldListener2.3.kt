/*
 * Copies each new value, including null, from the observed source into the facade property.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

internal class BindMutableNullableFieldListener2<T>(private val facade: Property<T>) : ChangeListener<T> {
    override fun changed(observable: ObservableValue<out T>, oldValue: T?, newValue: T?) {
        // JavaFX rejects setting a bound property, so the copy is skipped then.
        if (!facade.isBound) {
            facade.value = newValue
        }
    }
}
