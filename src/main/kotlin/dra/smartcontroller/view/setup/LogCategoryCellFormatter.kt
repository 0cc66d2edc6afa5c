/*
 * Shows each log row's category as a localized label. The record's category number is matched to
 * an AlarmCategory, and that category picks a message key looked up through the popup. The cell
 * then gets the popup's level style.
 */
package dra.smartcontroller.view.setup

import dra.drcf.client.packet.AlarmCategory

import javafx.beans.property.LongProperty
import javafx.scene.control.TableCell

import tornadofx.get
import tornadofx.rowItem

private class LogCategoryCellFormatter(
    private val popup: ProcessButtonPopup
) : (TableCell<LogModel, LongProperty>, LongProperty) -> Unit {
    override fun invoke(cell: TableCell<LogModel, LongProperty>, property: LongProperty) {
        val categoryNo = cell.rowItem.record.categoryNo

        // Compares against the integer value of each packet code, and first throws
        // NoSuchElementException when no category matches.
        val category = AlarmCategory.values().first { it.packetCode.toInt() == categoryNo }
        // There is no else branch, so every AlarmCategory constant must be listed here for this to
        // compile.
        cell.text = when (category) {
            AlarmCategory.CONTROL_SYSTEM_ERROR   -> popup.messages["W_TP_00147_01"]
            AlarmCategory.CONTROL_ALGORITHM_ERROR     -> popup.messages["W_TP_00146_01"]
            AlarmCategory.TEACHING_PENDANT_ERROR   -> popup.messages["W_TP_01064_01"]
            AlarmCategory.ROBOT_INVERTER_ERROR  -> popup.messages["W_TP_00670_01"]
            AlarmCategory.SAFETY_CONTROLLER_ERROR -> popup.messages["W_TP_00691_01"]
            AlarmCategory.SMART_VISION_MODULE_ERROR -> popup.messages["W_TP_01518_01"]
            AlarmCategory.LOG_MESSAGE   -> popup.messages["W_TP_00406_01"]
        }
        with(popup) { cell.levelStyle() }
    }
}
