/*
 * Sets up a log table column with a fixed 130-pixel width that users cannot resize, and installs
 * RemoteTaskCodeCellFormat, built on the same popup, as its cell formatter.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.setup.LogModel

import javafx.beans.property.LongProperty
import javafx.scene.control.TableColumn
import tornadofx.cellFormat

class RemoteTaskCodeColumn (
    private val popup: RemoteTaskPopup
) : (TableColumn<LogModel, LongProperty>) -> Unit { // column { -> }
    override operator fun invoke(column: TableColumn<LogModel, LongProperty>) { // column { -> }
        column.apply {
            this.prefWidth = 130.0
            this.isResizable = false
        }
        column.cellFormat(formatter = RemoteTaskCodeCellFormat(popup))
    }
}
