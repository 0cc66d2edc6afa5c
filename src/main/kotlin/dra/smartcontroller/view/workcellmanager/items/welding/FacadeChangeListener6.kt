/*
 * Forwards each new value of an observed JavaFX value into a facade property.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class FacadeChangeListener6(private val facade: Property<Any?>) : ChangeListener<Any?> {
    override fun changed(observable: ObservableValue<out Any?>?, oldValue: Any?, newValue: Any?) {
        // A bound property rejects direct writes, so new values are dropped while the facade is
        // bound.
        if (!facade.isBound) facade.value = newValue
    }
}
