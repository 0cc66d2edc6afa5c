package dra.smartcontroller.view.workcellmanager.components

import javafx.event.ActionEvent
import tornadofx.removeFromParent

internal suspend fun WciAppbuilderCommonPortEditViewWithLambda2(viewParameter: WciAppbuilderCommonPortEditView, it: ActionEvent) {
	// Unbinds newItem, then removes the entry at parameter.index, then detaches this root.
	viewParameter.newItem.unbind()
	viewParameter.parameter.remove(viewParameter.parameter.index)
	viewParameter.root.removeFromParent()
}
