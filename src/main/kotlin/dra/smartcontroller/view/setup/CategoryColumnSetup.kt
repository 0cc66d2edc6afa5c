/*
 * Fixes the category column at a preferred width of 153, not resizable, with each cell formatted
 * by a CategoryCellFormat tied to the same view.
 */
package dra.smartcontroller.view.setup

import javafx.beans.property.LongProperty
import javafx.scene.control.TableColumn
import tornadofx.cellFormat

class CategoryColumnSetup(private val view: SetupSystemLogView) : (TableColumn<LogModel, LongProperty>) -> Unit {

    override fun invoke(column: TableColumn<LogModel, LongProperty>) {
        column.also {
            it.prefWidth = 153.0
            it.isResizable = false
            it.cellFormat(formatter = CategoryCellFormat(view))
        }
    }

}
