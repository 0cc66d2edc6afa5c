/*
 * Sets a list cell's graphic to a SelectVariableFragment root built from the cell's item, not from
 * the variable argument.
 */
package dra.smartcontroller.view

import javafx.scene.control.ListCell

private object VariableCellGraphic : Function2<ListCell<NewRemoteTaskPopup.VariableInfo>, NewRemoteTaskPopup.VariableInfo, Unit> {
  override fun invoke(cell: ListCell<NewRemoteTaskPopup.VariableInfo>, variable: NewRemoteTaskPopup.VariableInfo) {
    cell.graphic = SelectVariableFragment(
        cell.index + 1,
        cell.item.type,
        cell.item.name,
        cell.item.value
    ).root
  }
}
