/*
 * On each mouse event the combo box delivers, marks the coming change as user-made and saves the
 * currently selected AnalogType and the current analog value together as view.oldValue.
 */
package dra.smartcontroller.view.status

import javafx.beans.property.DoubleProperty
import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.control.ComboBox
import javafx.scene.input.MouseEvent

class OldAnalogOutputViewMouseHandler<T : Event>(
    private val comboBox: ComboBox<*>,
    private val view: OldAnalogOutputView,
    private val ioNumber: Int,
    private val valueProperty: DoubleProperty
) :
    EventHandler<MouseEvent> {

    override fun handle(event: MouseEvent) {
        view.changeByUser.value = true
        // The cast throws if nothing is selected or the selected item is not an AnalogType.
        view.oldValue = comboBox.selectionModel.selectedItem as AnalogType to view.analogValue.value
    }
}
