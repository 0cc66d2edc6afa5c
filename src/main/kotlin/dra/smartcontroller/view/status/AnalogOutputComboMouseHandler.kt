/*
 * Records, on a mouse event over the analog output combo box, that the change is user-made, and
 * stores the selected type with the current analog value in the view's oldValue.
 */
package dra.smartcontroller.view.status

import javafx.beans.property.DoubleProperty
import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.control.ComboBox
import javafx.scene.input.MouseEvent

/**
 * Combo 마우스 이벤트
 *
 * 변경 된 기존 값 보존
 *
 * ioNumber : Int
 * valueProperty : double property
 */
class AnalogOutputComboMouseHandler<T : Event>(val comboBox: ComboBox<*>,
                                               val view: IoTestOldAnalogOutputView,
                                               val ioNumber: Int,
                                               val valueProperty: DoubleProperty)
    : EventHandler<MouseEvent> {
    override fun handle(event: MouseEvent?) {
        view.apply {
            changeByUser.value = true
            // The selected item must be a non-null AnalogType, or the cast throws after
            // changeByUser is already set but before oldValue is stored.
            oldValue = Pair(comboBox.selectionModel.selectedItem as AnalogType, view.analogValue.value)
        }
    }
}
