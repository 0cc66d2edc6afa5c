/*
 * Renders the index column of the paginated log table, offsetting each row's on-page position by
 * the rows on earlier pages.
 */
package dra.smartcontroller.view.setup

import javafx.beans.property.LongProperty
import javafx.scene.control.TableCell

internal class LogIndexCellFormatter(
    private val popup: ProcessButtonPopup
) : (TableCell<LogModel, LongProperty>, LongProperty) -> Unit {
    override fun invoke(cell: TableCell<LogModel, LongProperty>, property: LongProperty) {
        // Running row number across all pages
        val rowNo = cell.tableRow.index + 1
        // The page value is one-based. For example, row index 4 on page 3 with limit 20 gives 5 +
        // 20 * 2 = 45.
        val page = popup.paginationView.page.value.toInt() - 1
        val size = popup.viewModel.limit.value

        cell.text = (rowNo + size * page).toString()
        with(popup) { cell.levelStyle() }
    }
}
