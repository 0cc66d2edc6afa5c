/*
 * Sets each date cell to the record's registration date formatted with the shared
 * dateTimeFormatter, then applies the popup's level style like the other log cells.
 */
package dra.smartcontroller.view.setup

import dra.engine.dateTimeFormatter

import javafx.beans.property.LongProperty
import javafx.scene.control.TableCell

import tornadofx.rowItem

internal class LogDateCellFormatter(
    private val popup: ProcessButtonPopup
) : (TableCell<LogModel, LongProperty>, LongProperty) -> Unit {
    override fun invoke(cell: TableCell<LogModel, LongProperty>, property: LongProperty) {
        cell.text = cell.rowItem.record.regDate.format(dateTimeFormatter)
        with(popup) { cell.levelStyle() }
    }
}
