/*
 * Sets up a 60-pixel, non-resizable, unsortable column whose cells show an absolute row number and
 * get the view's level style.
 */
package dra.smartcontroller.view.setup

import javafx.beans.property.LongProperty
import javafx.scene.control.TableColumn

internal class ReadonlyColumnSetup (
    private val view: SetupSystemLogView
): (TableColumn<LogModel, LongProperty>) -> Unit {

    override fun invoke(
        readonlyColumn: TableColumn<LogModel, LongProperty>
    ) {
        readonlyColumn.prefWidth   = 60.0
        readonlyColumn.isResizable = false

        view.cellFormat(readonlyColumn) {
            // Row number counted across all pages
            text = (tableRowProperty().get().index + 1 + (view.paginationView.page.value.toInt() - 1) * view.viewModel.limit.value).toString()
            view.levelStyle(this)
            readonlyColumn.isSortable = false
        }
    }

}
