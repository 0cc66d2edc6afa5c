/*
 * Keeps the sensitivity slider matched to the text field: the text is parsed as a double, and text
 * that does not parse, such as "abc", sets the slider to 1.0.
 */
package dra.smartcontroller.view.workcellmanager.items

import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

internal class SensitivityTextListener(private val view: CollisionDetectionMuteZonePolygonPrismEditView) : ChangeListener<String> {
    override fun changed(observable: ObservableValue<out String>?, oldValue: String, newValue: String) {
        with(view) {
            sensitivitySlider.valueProperty().set(newValue.toDoubleOrNull() ?: 1.0)
        }
    }
}
