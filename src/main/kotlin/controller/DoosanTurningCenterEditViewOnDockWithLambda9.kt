/*
 * On click, copies inputSignalCheckBox4's selection into btnLhSpindleCleanState, which feeds the
 * Dock13 binding, then calls inputSignalShowHide for that checkbox's action controls.
 */
package controller

import javafx.event.ActionEvent

internal class DoosanTurningCenterEditViewOnDockWithLambda9(private val view: DoosanTurningCenterEditView) : suspend (ActionEvent) -> Unit {
  override suspend operator fun invoke(event: ActionEvent) {
		view.btnLhSpindleCleanState.value = view.inputSignalCheckBox4.selectedProperty().value
		view.inputSignalShowHide(view.inputSignalCheckBox4, view.inputSignalAction9, view.inputSignalActionCircle9)
	}
}
