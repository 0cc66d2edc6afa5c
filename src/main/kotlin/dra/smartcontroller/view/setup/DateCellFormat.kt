/*
 * Shows the row record's regDate, formatted with the shared dateTimeFormatter, and then applies
 * the view's level style to the cell.
 */
package dra.smartcontroller.view.setup

import dra.engine.dateTimeFormatter
import javafx.beans.property.LongProperty
import javafx.scene.control.TableCell
import tornadofx.rowItem

/**
 * Log's date-time table cell format.
 */
class DateCellFormat(private val view: SetupSystemLogView) : (TableCell<LogModel, LongProperty>, LongProperty) -> Unit {

    override fun invoke(cell: TableCell<LogModel, LongProperty>, it: LongProperty) {
        cell.also {
            // Here it is the cell; the text comes from the row record, not from the LongProperty
            // value.
            it.text = cell.rowItem.record.regDate.format(dateTimeFormatter)
            with(view) { it.levelStyle() }
        }
    }

}
