/*
 * Writes the row record's regDate, formatted with the shared getDateTimeFormatter, into a log
 * table cell and applies the popup's level styling; the cell's bound value goes unused.
 */
package dra.smartcontroller.view

import dra.engine.getDateTimeFormatter
import dra.smartcontroller.view.setup.LogModel

import javafx.beans.property.LongProperty
import javafx.scene.control.TableCell

import tornadofx.rowItem

class RemoteTaskDateCellFormat (
    private val popup: RemoteTaskPopup
) : (TableCell<LogModel, LongProperty>, LongProperty) -> Unit { // cellFormat { it -> }
    override operator fun invoke(cell: TableCell<LogModel, LongProperty>, it: LongProperty) { // cellFormat { it -> }
        cell.text = cell.rowItem.record.regDate.format(getDateTimeFormatter())
        with(popup) { cell.levelStyle() }
    }
}
