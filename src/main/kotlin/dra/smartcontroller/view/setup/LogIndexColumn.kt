/*
 * Fixes the index column at a preferred width of 60, with resizing and sorting both turned off,
 * and renders its cells with LogIndexCellFormatter.
 */
package dra.smartcontroller.view.setup

import javafx.beans.property.LongProperty
import javafx.scene.control.TableColumn

private class LogIndexColumn(private val popup: ProcessButtonPopup) : (TableColumn<LogModel, LongProperty>) -> Unit {
    override fun invoke(column: TableColumn<LogModel, LongProperty>) {
        column.prefWidth = 60.0
        column.isResizable = false
        column.isSortable = false
        with(popup) { column.cellFormat(LogIndexCellFormatter(popup)) }
    }
}
