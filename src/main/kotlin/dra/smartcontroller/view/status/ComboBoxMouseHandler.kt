/*
 * On each mouse event over the analog-type combo box, marks the next change as made by the user
 * and stores the selected type with the current analog value as view.oldValue.
 */
package dra.smartcontroller.view.status

import javafx.beans.property.DoubleProperty
import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.control.ComboBox
import javafx.scene.input.MouseEvent

class ComboBoxMouseHandler<T : Event>(
    val box: ComboBox<AnalogType>, val view: AnalogOutputView, val ioNumber: Int, val value: DoubleProperty
) : EventHandler<MouseEvent> {
    override fun handle(event: MouseEvent) {
        view.changeByUser.value = true
        view.oldValue = Pair(box.selectionModel.selectedItem, view.analogValue.value)
    }
}
