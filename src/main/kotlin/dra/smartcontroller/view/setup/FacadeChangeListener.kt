/*
 * Copies each new observed value into the facade property, except while the facade is bound.
 */
package dra.smartcontroller.view.setup

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class FacadeChangeListener(private val facade: Property<Any>) : ChangeListener<Any> {
    override fun changed(observable: ObservableValue<out Any>?, oldValue: Any?, nv: Any?) {
        // Writing to a bound JavaFX property throws, so a bound facade keeps its binding
        // untouched.
        if (!facade.isBound) {
            facade.value = nv
        }
    }

}
