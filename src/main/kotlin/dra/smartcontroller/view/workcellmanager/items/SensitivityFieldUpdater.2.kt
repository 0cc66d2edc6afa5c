/*
 * Mirrors slider changes into the sensitivity text field as a whole number that is never below 1.
 */
package dra.smartcontroller.view.workcellmanager.items

import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

internal class SensitivityFieldUpdater<T>(private val view: CollisionDetectionMuteZoneTiltedCuboidEditView) : ChangeListener<Number> {
    override fun changed(
            observable: ObservableValue<out Number>,
            oldValue: Number?,
            newValue: Number
    ) {
        // toInt truncates toward zero, so 0.7 becomes 0 and is then raised to 1, while 3.9 becomes
        // 3.
        var number = newValue.toInt()
        if (number < 1) {
            number = 1
        }
        view.sensitivityField.text = number.toString()
    }

}
