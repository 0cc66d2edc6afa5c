/*
 * Shows a row number that keeps counting across pagination pages, then applies the popup's level
 * styling.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.setup.LogModel

import javafx.beans.property.LongProperty
import javafx.scene.control.TableCell

class RemoteTaskNumberCellFormat (
    private val popup: RemoteTaskPopup
) : (TableCell<LogModel, LongProperty>, LongProperty) -> Unit { // cellFormat { it -> }
    override operator fun invoke(cell: TableCell<LogModel, LongProperty>, it: LongProperty) { // cellFormat { it -> }
        // The zero-based row index plus one is offset by the rows on earlier pages; row 0 on page
        // 3 with limit 20 gives 1 + 2 * 20 = 41.
        cell.text = ((cell.tableRowProperty().get().index + 1) + ((popup.paginationView.page.value.toInt() - 1) * popup.viewModel.limit.value.toInt())).toString()
        with(popup) { cell.levelStyle() }
    }
}
