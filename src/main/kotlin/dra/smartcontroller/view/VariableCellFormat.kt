/*
 * Fills a list cell with a SelectVariableFragment that shows the cell item's type, name and value,
 * numbered from one by the cell's index, so index 0 shows as 1.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.RemoteTaskPopup.VariableInfo

import javafx.scene.control.ListCell

internal class VariableCellFormat : (ListCell<VariableInfo>, VariableInfo) -> Unit {
    override fun invoke(cell: ListCell<VariableInfo>, item: VariableInfo) {
        cell.graphic = SelectVariableFragment(
            num = (cell.index + 1),
            type = cell.item.type,
            name = cell.item.name,
            value = cell.item.value
        ).root
    }
}
