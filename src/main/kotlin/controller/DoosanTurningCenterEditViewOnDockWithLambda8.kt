/*
 * On click, copies inputSignalCheckBox3's selection into btnMcDoorCloseSensorState, a dependency
 * of the Dock13 binding, then passes the checkbox and its action controls to inputSignalShowHide.
 */
package controller

import javafx.event.ActionEvent

internal class DoosanTurningCenterEditViewOnDockWithLambda8(private val view: DoosanTurningCenterEditView) : suspend (ActionEvent) -> Unit {
  override suspend operator fun invoke(event: ActionEvent) {
		view.btnMcDoorCloseSensorState.value = view.inputSignalCheckBox3.selectedProperty().value
		view.inputSignalShowHide(view.inputSignalCheckBox3, view.inputSignalAction5, view.inputSignalActionCircle5)
	}
}
