/*
 * Forwards each changed value into the facade property, skipping the write while the facade is
 * bound, since JavaFX forbids setting it.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class OperatingModeFieldListener<T>(private val facade: Property<Any?>) : ChangeListener<Any?> {

    override fun changed(source: ObservableValue<out Any?>, oldValue: Any?, newValue: Any?) {
        if (!facade.isBound) {
            facade.value = newValue
        }
    }

}
