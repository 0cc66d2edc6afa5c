/*
 * Gives a list cell a freshly built row box as its graphic, handing this formatter and the cell's
 * index and item properties to CellRowInit.
 */
package dra.smartcontroller.view.task

import dra.engine.repository.VariableItem

import javafx.scene.control.ListCell

import tornadofx.hbox

internal class ListCellFormatter(
    internal val view: AbstractDebugTaskEditView
) : (ListCell<VariableItem>, VariableItem) -> Unit {

    override fun invoke(cell: ListCell<VariableItem>, item: VariableItem) {
        val indexProperty = cell.indexProperty()
        val itemProperty = cell.itemProperty()
        cell.graphic = cell.hbox(op = CellRowInit(this, indexProperty, itemProperty))
    }
}
