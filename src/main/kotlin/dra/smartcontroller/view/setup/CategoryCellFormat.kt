/*
 * Formats a category table cell. It finds the AlarmCategory whose packet code matches the row
 * record's category number, shows that category's label from the view's messages, then applies the
 * view's level style. CategoryColumnSetup attaches it to a column through cellFormat.
 */
package dra.smartcontroller.view.setup

import dra.drcf.client.packet.AlarmCategory
import javafx.beans.property.LongProperty
import javafx.scene.control.TableCell
import tornadofx.get
import tornadofx.rowItem

class CategoryCellFormat(private val view: SetupSystemLogView) : (TableCell<LogModel, LongProperty>, LongProperty) -> Unit {

    override fun invoke(cell: TableCell<LogModel, LongProperty>, it: LongProperty) {
        with(cell) {
            // Inside this lambda, it is the candidate AlarmCategory, shadowing the LongProperty
            // parameter. first throws NoSuchElementException when no packet code matches
            // categoryNo.
            val category = AlarmCategory.values().first {
                it.packetCode.toInt() == rowItem.record.categoryNo
            }
            // The when covers every enum constant without else, so a new AlarmCategory constant
            // will not compile until it gets a label here.
            text = when (category) {
                AlarmCategory.CONTROL_SYSTEM_ERROR -> view.messages["W_TP_00147_01"]
                AlarmCategory.CONTROL_ALGORITHM_ERROR -> view.messages["W_TP_00146_01"]
                AlarmCategory.TEACHING_PENDANT_ERROR -> view.messages["W_TP_01064_01"]
                AlarmCategory.ROBOT_INVERTER_ERROR -> view.messages["W_TP_00670_01"]
                AlarmCategory.SAFETY_CONTROLLER_ERROR -> view.messages["W_TP_00691_01"]
                AlarmCategory.SMART_VISION_MODULE_ERROR -> view.messages["W_TP_01518_01"]
                AlarmCategory.LOG_MESSAGE -> view.messages["W_TP_00406_01"]
            }
            let { c -> with(view) { c.levelStyle() } }
        }
    }

}
