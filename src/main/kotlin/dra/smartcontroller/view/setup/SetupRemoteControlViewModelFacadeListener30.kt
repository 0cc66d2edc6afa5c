package dra.smartcontroller.view.setup

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class SetupRemoteControlViewModelFacadeListener30<T>(
    private val facade: Property<T?>
) : ChangeListener<T> {

    // Copies the new value into the facade unless the facade is bound.
    override fun changed(observable: ObservableValue<out T?>, oldValue: T?, nv: T?) {
        // Writing a bound JavaFX property throws, so a bound facade keeps following its binding.
        if (!facade.isBound) {
            facade.value = nv
        }
    }
}
