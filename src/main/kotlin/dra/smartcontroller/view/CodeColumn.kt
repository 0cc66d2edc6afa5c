/*
 * Formats a fixed 130-pixel log-number column, then calls levelStyle. Each cell reads "CODE"
 * followed by the row's logNo, so logNo 512 shows "CODE 512".
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.setup.LogModel
import javafx.beans.property.LongProperty
import javafx.scene.control.TableColumn
import tornadofx.rowItem

internal class CodeColumn(
        val popup: NewRemoteTaskPopup
) : (TableColumn<LogModel, LongProperty>) -> Unit {
    override fun invoke(readonlyColumn: TableColumn<LogModel, LongProperty>) {
        readonlyColumn.prefWidth = 130.0
        readonlyColumn.isResizable = false
        popup.apply {
            readonlyColumn.cellFormat {
                text = "CODE ${rowItem.record.logNo}"
                levelStyle()
            }
        }
    }
}
