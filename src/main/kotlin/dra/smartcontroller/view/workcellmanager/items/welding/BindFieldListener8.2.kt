/*
 * Copies every new value of a watched observable into the facade property, but only while the
 * facade is unbound.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class BindFieldListener8(private val facade: Property<Any?>) : ChangeListener<Any?> {

    override fun changed(observable: ObservableValue<out Any?>, oldValue: Any?, newValue: Any?) {
        // Standard JavaFX properties throw if set while bound, so a bound facade keeps its
        // binding.
        if (!facade.isBound) {
            facade.value = newValue
        }
    }
}
