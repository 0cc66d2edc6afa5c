/*
 * Fixes a log table column at 206 pixels, disables resizing, and attaches RemoteTaskDateCellFormat
 * built on the same popup, so each cell shows the record's regDate.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.setup.LogModel

import javafx.beans.property.LongProperty
import javafx.scene.control.TableColumn
import tornadofx.cellFormat

class RemoteTaskDateColumn (
    private val popup: RemoteTaskPopup
) : (TableColumn<LogModel, LongProperty>) -> Unit { // column { -> }
    override operator fun invoke(column: TableColumn<LogModel, LongProperty>) { // column { -> }
        column.apply {
            this.prefWidth = 206.0
            this.isResizable = false
        }
        column.cellFormat(formatter = RemoteTaskDateCellFormat(popup))
    }
}
