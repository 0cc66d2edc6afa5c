/*
 * Writes slider changes into the sensitivity text field as an integer.
 */
package dra.smartcontroller.view.workcellmanager.items

import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class SensitivityValueListener<T>(private val view: CollisionDetectionMuteZoneCylinderEditView) : ChangeListener<Number> {
    override fun changed(observable: ObservableValue<out Number>, oldValue: Number, newValue: Number) {
        // Truncates toward zero, then raises anything below 1 to 1: 0.7 shows 1, 4.9 shows 4.
        val intValue = newValue.toInt().let {
            if (it < 1) 1 else it
        }
        view.sensitivityField.text = intValue.toString()
    }
}
