/*
 * Sets up the log table's message column as a fixed, non-resizable 266-pixel column whose cells
 * show each record's message, with placeholder substitution and level styling.
 */
package dra.smartcontroller.view.setup

import dra.furcation.Furcation
import javafx.beans.property.LongProperty
import javafx.scene.control.TableColumn
import tornadofx.rowItem

/**
 * ログのメッセージカラムのSetup
 *
 */
class LogMessageColumnSetup(private val popup : NewProcessButtonPopup) : (TableColumn<LogModel, LongProperty>) -> Unit {
    override fun invoke(column: TableColumn<LogModel, LongProperty>) {
        column.apply {
            prefWidth = 266.0
            isResizable = false
            popup.cellFormat(this) {
                text = rowItem.record.mesasge
                // Only categories 1 and 2 get {0} replaced, and only when logNo is in
                // Furcation.infoMsgSupportedParam; e.g. "Axis {0} stopped" with param1 "X" shows
                // "Axis X stopped".
                when (rowItem.record.categoryNo) {
                    2, 1
                    -> {
                        if (Furcation.infoMsgSupportedParam.contains(rowItem.record.logNo)) {
                            text = if (text.contains("{0}")) text.replace("{0}", rowItem.record.param1) else rowItem.record.mesasge
                        }
                    }
                }
                let { c -> with(popup) { c.levelStyle() } }
            }
        }
    }
}
