/*
 * Formats a connection list cell by setting its graphic to an hbox filled by ConnectionRow, which
 * gets the cell's index and item properties rather than the passed item.
 */
package dra.smartcontroller

import javafx.scene.control.ListCell
import tornadofx.hbox

object ConnectionInfoCellFormat: (ListCell<ConnectionDialog.ConnectionInfo>, ConnectionDialog.ConnectionInfo) -> Unit {
    override fun invoke(cell: ListCell<ConnectionDialog.ConnectionInfo>, it: ConnectionDialog.ConnectionInfo)
    {
        val indexProperty = cell.indexProperty()
        val itemProperty = cell.itemProperty()

        cell.graphic = cell.hbox {
            ConnectionRow(indexProperty, itemProperty)(this)
        }
    }
}
