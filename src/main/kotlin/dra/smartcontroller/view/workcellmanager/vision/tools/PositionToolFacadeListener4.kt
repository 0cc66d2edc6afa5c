/*
 * Copies every new value of an observed source into a facade property.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class PositionToolFacadeListener4<T>(private val facade: Property<Any?>) : ChangeListener<Any?> {
    override fun changed(observable: ObservableValue<out Any?>, oldValue: Any?, newValue: Any?) {
        // Writes only while the facade is unbound, since setting a bound JavaFX property throws.
        if (!facade.isBound)  facade.value = newValue
    }
}
