/*
 * Shows the row record's logNo prefixed with "CODE" in a log table cell, then applies the popup's
 * level styling; the cell's own bound value is ignored.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.setup.LogModel

import javafx.beans.property.LongProperty
import javafx.scene.control.TableCell

import tornadofx.rowItem

class RemoteTaskCodeCellFormat (
    private val popup: RemoteTaskPopup
) : (TableCell<LogModel, LongProperty>, LongProperty) -> Unit { // cellFormat { it -> }
    override operator fun invoke(cell: TableCell<LogModel, LongProperty>, it: LongProperty) { // cellFormat { it -> }
        cell.text = "CODE ${cell.rowItem.record.logNo}"
        with(popup) { cell.levelStyle() }
    }
}
