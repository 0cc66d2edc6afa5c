/*
 * Sets a log table cell's text to a localized label chosen by the row record's alarm category
 * number, then applies the popup's levelStyle to the cell.
 */
package dra.smartcontroller.view.setup

import dra.drcf.client.packet.AlarmCategory
import javafx.beans.property.LongProperty
import javafx.scene.control.TableCell
import tornadofx.get
import tornadofx.rowItem

class CategoryCellFormatter(private val popup: NewProcessButtonPopup) {
    operator fun invoke(cell: TableCell<LogModel, LongProperty>, item: LongProperty) {
        // Matches the record's categoryNo against each AlarmCategory packetCode; first throws
        // NoSuchElementException when no category matches, so an unknown code fails the cell
        // render.
        val category = AlarmCategory.values()
            .first { cell.rowItem.record.categoryNo == it.packetCode.toInt() }

        when (category) {
            AlarmCategory.CONTROL_SYSTEM_ERROR -> cell.text = popup.messages["W_TP_00147_01"]
            AlarmCategory.CONTROL_ALGORITHM_ERROR -> cell.text = popup.messages["W_TP_00146_01"]
            AlarmCategory.TEACHING_PENDANT_ERROR -> cell.text = popup.messages["W_TP_01064_01"]
            AlarmCategory.ROBOT_INVERTER_ERROR -> cell.text = popup.messages["W_TP_00670_01"]
            AlarmCategory.SAFETY_CONTROLLER_ERROR -> cell.text = popup.messages["W_TP_00691_01"]
            AlarmCategory.SMART_VISION_MODULE_ERROR -> cell.text = popup.messages["W_TP_01518_01"]
            AlarmCategory.LOG_MESSAGE -> cell.text = popup.messages["W_TP_00406_01"]
        }
        with(popup) { cell.levelStyle() }
    }
}
