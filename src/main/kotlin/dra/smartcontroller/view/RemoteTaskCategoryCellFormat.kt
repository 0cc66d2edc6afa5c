/*
 * Sets a log table cell's text to the localized name of the row record's alarm category, then
 * applies the popup's level styling; it is installed as a TornadoFX cellFormat formatter.
 */
package dra.smartcontroller.view

import dra.drcf.client.packet.AlarmCategory
import dra.smartcontroller.view.setup.LogModel

import javafx.beans.property.LongProperty
import javafx.scene.control.TableCell

import tornadofx.get
import tornadofx.rowItem

class RemoteTaskCategoryCellFormat (
    private val popup: RemoteTaskPopup
) : (TableCell<LogModel, LongProperty>, LongProperty) -> Unit { // cellFormat { it -> }
    override operator fun invoke(cell: TableCell<LogModel, LongProperty>, it: LongProperty) { // cellFormat { it -> }
        // Inside first, it is the AlarmCategory being tested against the row record's categoryNo
        // through its packetCode; a categoryNo that matches no category throws
        // NoSuchElementException.
        cell.text = when (AlarmCategory.values().first {
            it.packetCode.toInt() == cell.rowItem.record.categoryNo }) {
                // The when names every AlarmCategory value, so it compiles without an else branch.
                AlarmCategory.CONTROL_SYSTEM_ERROR -> popup.messages["W_TP_00147_01"]
                AlarmCategory.CONTROL_ALGORITHM_ERROR -> popup.messages["W_TP_00146_01"]
                AlarmCategory.TEACHING_PENDANT_ERROR -> popup.messages["W_TP_01064_01"]
                AlarmCategory.ROBOT_INVERTER_ERROR -> popup.messages["W_TP_00670_01"]
                AlarmCategory.SAFETY_CONTROLLER_ERROR -> popup.messages["W_TP_00691_01"]
                AlarmCategory.SMART_VISION_MODULE_ERROR -> popup.messages["W_TP_01518_01"]
                AlarmCategory.LOG_MESSAGE -> popup.messages["W_TP_00406_01"]
            }
        with(popup) { cell.levelStyle() }
    }
}
