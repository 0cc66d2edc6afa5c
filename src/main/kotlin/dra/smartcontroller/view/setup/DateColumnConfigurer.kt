/*
 * Fixes the date column at 206 pixels, not resizable, and renders each cell as the row record's
 * regDate formatted with dateTimeFormatter before applying levelStyle.
 */
package dra.smartcontroller.view.setup

import dra.engine.dateTimeFormatter
import javafx.beans.property.LongProperty
import javafx.scene.control.TableColumn
import tornadofx.rowItem

class DateColumnConfigurer(private val popup: NewProcessButtonPopup) {
    operator fun invoke(column: TableColumn<LogModel, LongProperty>) {
        column.prefWidth = 206.0
        column.isResizable = false
        popup.cellFormat(column) { cell, _ ->
            cell.text = cell.rowItem.record.regDate.format(dateTimeFormatter)
            with(popup) { cell.levelStyle() }
        }
    }
}
