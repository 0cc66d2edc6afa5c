/*
 * Sets a LogModel LongProperty column to a fixed width of 233 with no resizing, then passes cell
 * formatting to the popup with a ReadonlyColumnFormatCell built from this handler.
 */
package dra.smartcontroller.view.setup

import javafx.beans.property.LongProperty
import javafx.scene.control.TableColumn

internal class ReadonlyColumnFormat(
    private val popup: NewProcessButtonPopup
) : (TableColumn<LogModel, LongProperty>) -> Unit {
    override fun invoke(it: TableColumn<LogModel, LongProperty>) {
        it.prefWidth = 233.0
        it.isResizable = false
        popup.cellFormat(it, ReadonlyColumnFormatCell(this))
    }
}
