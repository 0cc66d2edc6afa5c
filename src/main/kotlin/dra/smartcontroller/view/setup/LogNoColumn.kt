/*
 * Sets up the log number column with a fixed 130-pixel width and no resizing. Its cells are
 * formatted by LogNoCellFormat through the popup.
 */
package dra.smartcontroller.view.setup

import javafx.beans.property.LongProperty
import javafx.scene.control.TableColumn

class LogNoColumn(private val popup: ProcessButtonPopup) : Function1<TableColumn<LogModel, LongProperty>, Unit> {
    override fun invoke(column: TableColumn<LogModel, LongProperty>) {
        column.prefWidth = 130.0
        column.isResizable = false
        popup.cellFormat(column, LogNoCellFormat(popup))
    }
}
