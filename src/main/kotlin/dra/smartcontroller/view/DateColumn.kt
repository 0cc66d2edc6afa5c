/*
 * Formats a fixed-width date column whose cells show the row's regDate through the shared
 * dateTimeFormatter, then call levelStyle.
 */
package dra.smartcontroller.view

import dra.engine.dateTimeFormatter
import dra.smartcontroller.view.setup.LogModel
import javafx.beans.property.LongProperty
import javafx.scene.control.TableColumn
import tornadofx.rowItem

internal class DateColumn(
        val popup: NewRemoteTaskPopup
) : (TableColumn<LogModel, LongProperty>) -> Unit {
    override fun invoke(readonlyColumn: TableColumn<LogModel, LongProperty>) {
        readonlyColumn.prefWidth = 206.0
        readonlyColumn.isResizable = false
        // The cell body runs inside popup.apply, so the popup's members can be called unqualified.
        popup.apply {
            readonlyColumn.cellFormat {
                text = rowItem.record.regDate.format(dateTimeFormatter)
                levelStyle()
            }
        }
    }
}
