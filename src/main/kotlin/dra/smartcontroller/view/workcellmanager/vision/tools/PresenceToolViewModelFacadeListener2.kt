package dra.smartcontroller.view.workcellmanager.vision.tools

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

/**
 * A [ChangeListener] that copies each new value into the facade [Property] unless the facade is bound.
 */
class PresenceToolViewModelFacadeListener2<T>(private val facade: Property<Any?>) : ChangeListener<Any?> {

    /**
     * Setting a bound JavaFX property throws, so a bound facade is left to its binding; nulls pass
     * through.
     */
    override fun changed(observable: ObservableValue<out Any?>, oldValue: Any?, nv: Any?) {
        if (!facade.isBound) {
            facade.value = nv
        }
    }

}
