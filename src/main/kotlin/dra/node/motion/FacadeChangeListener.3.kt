/*
 * Copies each new observed value into a facade property, skipping the copy while the facade is
 * bound because JavaFX refuses to set bound properties.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

internal class FacadeChangeListener<T>(private val facade: Property<Any>) : ChangeListener<Any?> {

    override fun changed(observable: ObservableValue<out Any?>?, oldValue: Any?, newValue: Any?) {
        if (!facade.isBound) {
            facade.value = newValue
        }
    }
}
