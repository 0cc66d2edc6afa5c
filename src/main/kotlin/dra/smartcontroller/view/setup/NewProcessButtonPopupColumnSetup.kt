/*
 * Sets up the read-only log column at a fixed, non-resizable 130 pixels, and each cell shows
 * "CODE" followed by the row record's logNo.
 */
package dra.smartcontroller.view.setup

import javafx.beans.property.LongProperty
import javafx.scene.control.TableColumn
import tornadofx.cellFormat
import tornadofx.rowItem

class NewProcessButtonPopupColumnSetup(private val popup: NewProcessButtonPopup) {

    fun setup(readonlyColumn: TableColumn<LogModel, LongProperty>) {
        readonlyColumn.apply {
            prefWidth = 130.0
            isResizable = false

            cellFormat {
                text = "CODE ${rowItem.record.logNo}"
                // with(popup) puts the popup's levelStyle extension in scope so it can be applied
                // to this cell.
                let { c -> with(popup) { c.levelStyle() } }
            }
        }
    }
}
