/*
 * Change listener that copies each new value, null included, into the facade property.
 */
package dra.smartcontroller.view.setup.frictionCalibration

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

internal class FacadeSync34<T>(private val facade: Property<Any>) : ChangeListener<Any?> {
    override fun changed(observable: ObservableValue<out Any?>?, oldValue: Any?, newValue: Any?) {
        // JavaFX throws when a bound property is set.
        if (!facade.isBound)
            facade.value = newValue
    }

}
