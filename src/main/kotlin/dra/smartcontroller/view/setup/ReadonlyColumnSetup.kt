/*
 * Configures a long-valued LogModel table column with a fixed width of 233 that users cannot
 * resize. It then attaches a cell format that shows each value as text.
 */
package dra.smartcontroller.view.setup

import javafx.beans.property.LongProperty
import javafx.scene.control.TableColumn

internal class ReadonlyColumnSetup(private val popup: ProcessButtonPopup) : (TableColumn<LogModel, LongProperty>) -> Unit {
    override fun invoke(column: TableColumn<LogModel, LongProperty>) {
        column.prefWidth = 233.0
        column.isResizable = false
        popup.cellFormat(column, ReadonlyColumnSetupCellFormat(this))
    }
}
