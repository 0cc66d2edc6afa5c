/*
 * Mirrors every new value of the observed source into the facade property.
 */
package dra.smartcontroller.view.setup

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class SetupRemoteControlViewModelFacadeListener34<T>(
    private val facade: Property<T?>
) : ChangeListener<T> {

    override fun changed(observable: ObservableValue<out T?>, oldValue: T?, nv: T?) {
        // A bound facade takes its value from its binding, and setting it would throw.
        if (!facade.isBound) {
            facade.value = nv
        }
    }
}
