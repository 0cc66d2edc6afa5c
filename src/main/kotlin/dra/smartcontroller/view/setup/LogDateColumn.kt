/*
 * Gives the log table's date column a fixed preferred width of 206 that users cannot resize, and
 * renders its cells with LogDateCellFormatter.
 */
package dra.smartcontroller.view.setup

import javafx.beans.property.LongProperty
import javafx.scene.control.TableColumn

private class LogDateColumn(private val popup: ProcessButtonPopup) : (TableColumn<LogModel, LongProperty>) -> Unit {
    override fun invoke(column: TableColumn<LogModel, LongProperty>) {
        column.prefWidth = 206.0
        column.isResizable = false
        with(popup) { column.cellFormat(LogDateCellFormatter(popup)) }
    }
}
