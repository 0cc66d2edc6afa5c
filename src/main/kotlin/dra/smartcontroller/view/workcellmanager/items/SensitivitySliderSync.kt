/*
 * Makes the sensitivity slider follow the text field. Each text change is parsed as a double and
 * written to the slider, and text that does not parse sets 1.0.
 */
package dra.smartcontroller.view.workcellmanager.items

import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

@Suppress("LeakingThis")
internal class SensitivitySliderSync(private val view: CollisionDetectionMuteZoneCuboidEditView) : ChangeListener<String> {
    override fun changed(observable: ObservableValue<out String>?, oldValue: String?, newValue: String) {
        // sensitivity text field에서 값을 바꾼 경우 slider에도 바꾸도록 합니다.
        view.sensitivitySlider.valueProperty().value = newValue.toDoubleOrNull() ?: 1.0
    }
}
