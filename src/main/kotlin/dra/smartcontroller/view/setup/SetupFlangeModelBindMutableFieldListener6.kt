/*
 * Copies each changed value into the facade property while that facade is unbound.
 */
package dra.smartcontroller.view.setup

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class SetupFlangeModelBindMutableFieldListener6<T>(private val facade: Property<Any?>) : ChangeListener<Any?> {
    override fun changed(observableValue: ObservableValue<out Any?>, old: Any?, new: Any?) {
        // JavaFX throws when a bound property is set, so bound facades are skipped.
        if (!facade.isBound)
            facade.value = new
    }
}
