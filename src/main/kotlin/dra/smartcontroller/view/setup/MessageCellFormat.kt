package dra.smartcontroller.view.setup

import dra.furcation.Furcation
import javafx.beans.property.LongProperty
import javafx.scene.control.TableCell
import tornadofx.rowItem

/**
 * Log's message table cell format.
 * For categories 1 and 2, when the log number supports a parameter,
 * the "{0}" placeholder in the message is replaced with the record's first parameter.
 */
object MessageCellFormat : (TableCell<LogModel, LongProperty>, LongProperty) -> Unit {

    override fun invoke(cell: TableCell<LogModel, LongProperty>, it: LongProperty) {
        with(cell) {
            text = rowItem.record.mesasge


            // Substitution happens only for categories 1 and 2 whose logNo is in
            // Furcation.infoMsgSupportedParam. Every other row shows the raw message.
            when (rowItem.record.categoryNo) {
                2, 1 -> {
                    if (Furcation.infoMsgSupportedParam.contains(rowItem.record.logNo)) {
                        text = cell.text
                            .let { msg ->
                                if (msg.contains("{0}")) {
                                    // Every "{0}" occurrence is replaced with param1. A message
                                    // without it keeps its original text.
                                    msg.replace("{0}", rowItem.record.param1)
                                } else {
                                    rowItem.record.mesasge
                                }
                            }
                    }
                }
            }

        }
    }

}
