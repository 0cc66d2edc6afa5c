/*
 * Mirrors typed sensitivity text into the slider; text that does not parse as a double, such as an
 * empty field, sets 1.0.
 */
package dra.smartcontroller.view.workcellmanager.items

import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class SensitivityTextListener<T>(private val view: CollisionDetectionMuteZoneCylinderEditView) : ChangeListener<String> {
    override fun changed(observable: ObservableValue<out String>, oldValue: String, newValue: String) {
        view.sensitivitySlider.valueProperty().set(newValue.toDoubleOrNull() ?: 1.0)
    }
}
