/*
 * Configures a fixed-width, unsortable 60-pixel index column.
 */
package dra.smartcontroller.view.setup

import javafx.beans.property.LongProperty
import javafx.scene.control.TableColumn

class IndexColumnConfigurer(private val popup: NewProcessButtonPopup) {
    operator fun invoke(column: TableColumn<LogModel, LongProperty>) {
        column.prefWidth = 60.0
        column.isResizable = false
        column.isSortable = false
        // Page is 1-based: on page 3 with limit 20, the first row (index 0) shows 0 + 1 + 2 * 20 =
        // 41.
        popup.cellFormat(column) { cell, _ ->
            // Row number counted across all previous pages
            cell.text =
                (cell.tableRow.index + 1 + ((popup.paginationView.page.value.toInt() - 1) * popup.viewModel.limit.value)).toString()
            with(popup) { cell.levelStyle() }
        }
    }
}
