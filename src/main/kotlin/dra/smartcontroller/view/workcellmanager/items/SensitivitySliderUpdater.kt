/*
 * Mirrors edits in the sensitivity text field back into the slider's value property.
 */
package dra.smartcontroller.view.workcellmanager.items

import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

internal class SensitivitySliderUpdater<T>(private val view: CollisionDetectionMuteZoneTiltedCuboidEditView) : ChangeListener<String> {
    override fun changed(
            observable: ObservableValue<out String>,
            oldValue: String?,
            newValue: String) {
        // Text that does not parse, such as "abc", sets 1.0, and a parsed value is passed on with
        // no range check here.
        view.sensitivitySlider.valueProperty().set(newValue.toDoubleOrNull() ?: 1.0)
    }

}
