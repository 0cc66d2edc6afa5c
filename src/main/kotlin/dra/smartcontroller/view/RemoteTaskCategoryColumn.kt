/*
 * Sets up the alarm category column of the log table: invoked with the column, it fixes its size
 * and hands each cell to a formatter that reads the row's record and styles it through the shared
 * popup.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.setup.LogModel

import javafx.beans.property.LongProperty
import javafx.scene.control.TableColumn
import tornadofx.cellFormat

class RemoteTaskCategoryColumn (
    private val popup: RemoteTaskPopup
) : (TableColumn<LogModel, LongProperty>) -> Unit { // column { -> }
    /**
     * Fixed width 233 with no resizing; RemoteTaskCategoryCellFormat turns categoryNo into a
     * message.
     */
    override operator fun invoke(column: TableColumn<LogModel, LongProperty>) { // column { -> }
        column.apply {
            this.prefWidth = 233.0
            this.isResizable = false
        }
        column.cellFormat(formatter = RemoteTaskCategoryCellFormat(popup))
    }
}
