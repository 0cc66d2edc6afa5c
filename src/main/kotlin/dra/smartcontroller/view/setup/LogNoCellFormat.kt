/*
 * Cell formatter for the log number column; LogNoColumn passes it to the popup's cellFormat.
 */
package dra.smartcontroller.view.setup

import javafx.beans.property.LongProperty
import javafx.scene.control.TableCell
import tornadofx.rowItem

class LogNoCellFormat(private val popup: ProcessButtonPopup) : Function2<TableCell<LogModel, LongProperty>, LongProperty, Unit> {
    override fun invoke(cell: TableCell<LogModel, LongProperty>, it: LongProperty) {
        // The text comes from the row item, not the passed value it, so a logNo of 42 shows as
        // CODE 42.
        cell.text = "CODE ${cell.rowItem.record.logNo}"
        // with(popup) brings the popup's levelStyle extension into scope for this cell.
        with(popup) { cell.levelStyle() }
    }
}
