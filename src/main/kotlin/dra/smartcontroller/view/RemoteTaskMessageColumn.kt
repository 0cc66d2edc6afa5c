/*
 * Prepares the log table's message column when invoked with it: it fixes the size, then attaches a
 * formatter that takes each cell's text from the row's record and applies the popup's level style.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.setup.LogModel

import javafx.beans.property.LongProperty
import javafx.scene.control.TableColumn
import tornadofx.cellFormat

class RemoteTaskMessageColumn (
    private val popup: RemoteTaskPopup
) : (TableColumn<LogModel, LongProperty>) -> Unit { // column { -> }
    /**
     * Fixed width 266, not resizable; {0} substitution happens in RemoteTaskMessageCellFormat.
     */
    override operator fun invoke(column: TableColumn<LogModel, LongProperty>) { // column { -> }
        column.apply {
            this.prefWidth = 266.0
            this.isResizable = false
        }
        column.cellFormat(formatter = RemoteTaskMessageCellFormat(popup))
    }
}
