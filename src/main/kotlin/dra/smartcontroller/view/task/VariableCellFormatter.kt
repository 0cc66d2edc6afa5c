/*
 * Sets a variable list cell's graphic: items whose value is exactly "title" get a title cell, and
 * all others get a regular cell.
 */
package dra.smartcontroller.view.task

import dra.engine.repository.VariableItem
import javafx.scene.control.ListCell

internal object VariableCellFormatter : (ListCell<VariableItem>, VariableItem) -> Unit {

    override fun invoke(cell: ListCell<VariableItem>, item: VariableItem) {
        if (item.value == "title") {
            cell.graphic = VariableListTitleCell(item).root
        } else {
            cell.graphic = VariableListCell(item).root
        }
    }

}
