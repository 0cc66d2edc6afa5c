package dra.smartcontroller.view

import javafx.scene.control.ListCell

private object VariableCellGraphic : Function2<ListCell<NewRemoteTaskPopup.VariableInfo>, NewRemoteTaskPopup.VariableInfo, Unit> {
  override fun invoke(p1: ListCell<NewRemoteTaskPopup.VariableInfo>, p2: NewRemoteTaskPopup.VariableInfo) {
    // Builds a new fragment on each call and passes a one-based position: index 0 gets 1.
    p1.graphic = SelectVariableFragment(
        p1.index + 1,
        p1.item.type,
        p1.item.name,
        p1.item.value
    ).root
  }
}
