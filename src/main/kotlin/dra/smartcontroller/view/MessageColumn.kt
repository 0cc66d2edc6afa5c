/*
 * Formats a fixed-width column from the row's mesasge text. Only rows with categoryNo 1 or 2 whose
 * logNo is in Furcation.infoMsgSupportedParam get "{0}" replaced by param1, and every path ends in
 * levelStyle.
 */
package dra.smartcontroller.view

import dra.furcation.Furcation
import dra.smartcontroller.view.setup.LogModel
import javafx.beans.property.LongProperty
import javafx.scene.control.TableColumn
import tornadofx.rowItem

internal class MessageColumn(
        val popup: NewRemoteTaskPopup
) : (TableColumn<LogModel, LongProperty>) -> Unit {
    override fun invoke(readonlyColumn: TableColumn<LogModel, LongProperty>) {
        readonlyColumn.prefWidth = 266.0
        readonlyColumn.isResizable = false
        popup.apply {
            readonlyColumn.cellFormat {
                text = rowItem.record.mesasge
                // Other categories keep the raw message and leave the cell lambda early.
                if ((rowItem.record.categoryNo != 2) && (rowItem.record.categoryNo != 1)) {
                    levelStyle()
                    return@cellFormat
                }
                // fill the "{0}" placeholder for log numbers that carry a parameter
                if (Furcation.infoMsgSupportedParam.contains(rowItem.record.logNo)) {
                    // Every "{0}" is replaced, so "Axis {0} limit" with param1 "3" becomes "Axis 3
                    // limit".
                    text = if (text.contains("{0}")) text.replace("{0}", rowItem.record.param1) else rowItem.record.mesasge
                }
                levelStyle()
            }
        }
    }
}
