/*
 * Mirrors an observed boolean onto a toggle button, so the button's selection follows every value
 * change.
 */
package dra.smartcontroller.view.setup.cobosol

import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue
import javafx.scene.control.ToggleButton

class ServoChangeListener<T>(private val button: ToggleButton): ChangeListener<T> {
    /**
     * The cast throws at runtime if the observed value is not a Boolean, whatever T is declared
     * as.
     */
    override fun changed(observable: ObservableValue<out T>, oldValue: T, newValue: T) { button.isSelected = (newValue as Boolean) }
}
