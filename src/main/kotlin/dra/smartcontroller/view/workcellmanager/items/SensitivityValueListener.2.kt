/*
 * Writes the slider value back into the sensitivity text field as a whole number.
 */
package dra.smartcontroller.view.workcellmanager.items

import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

internal class SensitivityValueListener(private val view: CollisionDetectionMuteZonePolygonPrismEditView) : ChangeListener<Number> {
    override fun changed(observable: ObservableValue<out Number>?, oldValue: Number, newValue: Number) {
        with(view) {
            // toInt truncates toward zero, and any result below 1 is raised to 1, so 3.7 shows 3
            // and 0.4 shows 1.
            val sensitivityText = newValue.toInt()
                    .let { if (it < 1) 1 else it }
            sensitivityField.text = "$sensitivityText"
        }
    }
}
