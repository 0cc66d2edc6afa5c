/*
 * Sets up a fixed-width, non-resizable category column for the log table. Each cell finds the
 * AlarmCategory whose packetCode equals the row's categoryNo, shows that category's localized text
 * from messages, and then calls levelStyle.
 */
package dra.smartcontroller.view

import dra.drcf.client.packet.AlarmCategory
import dra.smartcontroller.view.setup.LogModel
import javafx.beans.property.LongProperty
import javafx.scene.control.TableColumn
import tornadofx.get
import tornadofx.rowItem

internal class CategoryColumn(
        val popup: NewRemoteTaskPopup
) : (TableColumn<LogModel, LongProperty>) -> Unit {
    override fun invoke(readonlyColumn: TableColumn<LogModel, LongProperty>) {
        readonlyColumn.prefWidth = 233.0
        readonlyColumn.isResizable = false
        popup.apply {
            readonlyColumn.cellFormat {
                // first throws NoSuchElementException when no packetCode matches categoryNo, so
                // every stored categoryNo must be a known code.
                val text = AlarmCategory.values().first {
                    it.packetCode.toInt() == rowItem.record.categoryNo
                }.let {
                    // A when expression without else must cover every AlarmCategory, so a new
                    // category also needs a message key here.
                    when (it) {
                        AlarmCategory.CONTROL_SYSTEM_ERROR          -> messages["W_TP_00147_01"]
                        AlarmCategory.CONTROL_ALGORITHM_ERROR       -> messages["W_TP_00146_01"]
                        AlarmCategory.TEACHING_PENDANT_ERROR        -> messages["W_TP_01064_01"]
                        AlarmCategory.ROBOT_INVERTER_ERROR          -> messages["W_TP_00670_01"]
                        AlarmCategory.SAFETY_CONTROLLER_ERROR       -> messages["W_TP_00691_01"]
                        AlarmCategory.SMART_VISION_MODULE_ERROR     -> messages["W_TP_01518_01"]
                        AlarmCategory.LOG_MESSAGE                   -> messages["W_TP_00406_01"]
                    }
                }
                this.text = text
                levelStyle()
            }
        }
    }
}
