/*
 * Fixes the date column at a preferred width of 206, not resizable, with every cell formatted by a
 * DateCellFormat for the same view.
 */
package dra.smartcontroller.view.setup

import javafx.beans.property.LongProperty
import javafx.scene.control.TableColumn
import tornadofx.cellFormat

class DateColumnSetup(private val view: SetupSystemLogView) : (TableColumn<LogModel, LongProperty>) -> Unit {

    override fun invoke(column: TableColumn<LogModel, LongProperty>) {
        column.also {
            it.prefWidth = 206.0
            it.isResizable = false
            it.cellFormat(formatter = DateCellFormat(view))
        }
    }

}
