/*
 * Sets up the log table's row-number column at a fixed 60 pixels, neither resizable nor sortable,
 * and formats it with RemoteTaskNumberCellFormat on the same popup.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.setup.LogModel

import javafx.beans.property.LongProperty
import javafx.scene.control.TableColumn
import tornadofx.cellFormat

class RemoteTaskNumberColumn (
    private val popup: RemoteTaskPopup
) : (TableColumn<LogModel, LongProperty>) -> Unit { // column { -> }
    override operator fun invoke(column: TableColumn<LogModel, LongProperty>) { // column { -> }
        column.apply {
            this.prefWidth = 60.0
            this.isResizable = false
            // The shown numbers come from row position and page, not from the column value.
            this.isSortable = false
        }
        column.cellFormat(formatter = RemoteTaskNumberCellFormat(popup))
    }
}
