/*
 * Fills a log table cell with the record's message text and then applies level styling. Only
 * records in category 1 or 2 whose logNo is in Furcation.infoMsgSupportedParam get a "{0}"
 * placeholder replaced by param1.
 */
package dra.smartcontroller.view

import dra.furcation.Furcation
import dra.smartcontroller.view.setup.LogModel

import javafx.beans.property.LongProperty
import javafx.scene.control.TableCell

import tornadofx.rowItem

class RemoteTaskMessageCellFormat (
    private val popup: RemoteTaskPopup
) : (TableCell<LogModel, LongProperty>, LongProperty) -> Unit { // cellFormat { it -> }
    override operator fun invoke(cell: TableCell<LogModel, LongProperty>, it: LongProperty) { // cellFormat { it -> }
        val log = cell.rowItem.record
        cell.text = log.mesasge
        if (log.categoryNo == 2 ||
            log.categoryNo == 1) {
            if (Furcation.infoMsgSupportedParam.contains(log.logNo)) {
                // A message without a placeholder keeps its original text.
                cell.text = if (cell.text.contains("{0}"))
                    cell.text.replace("{0}", log.param1) else log.mesasge
            }
        }
        with(popup) { cell.levelStyle() }
    }
}
