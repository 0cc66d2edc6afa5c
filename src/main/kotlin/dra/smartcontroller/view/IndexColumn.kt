/*
 * Builds a fixed-width, unsortable row-number column. Each cell combines the row's position on the
 * page with the popup's current page and page limit.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.setup.LogModel
import javafx.beans.property.LongProperty
import javafx.scene.control.TableColumn
import javafx.scene.control.TableRow

internal class IndexColumn(
        val popup: NewRemoteTaskPopup
) : (TableColumn<LogModel, LongProperty>) -> Unit {
    override fun invoke(readonlyColumn: TableColumn<LogModel, LongProperty>) {
        readonlyColumn.prefWidth = 60.0
        readonlyColumn.isResizable = false
        readonlyColumn.isSortable = false
        popup.apply {
            readonlyColumn.cellFormat {
                // row number counted across all previous pages
                val index = ((tableRowProperty().get() as TableRow<*>).index + 1) +
                        (paginationView.page.value.toInt() - 1) * viewModel.limit.value.toInt()
                // Row index 0 on page 3 with limit 20 shows 1 + 2 × 20 = 41; page 1 counts as the
                // first page.
                text = index.toString()
                levelStyle()
            }
        }
    }
}
