/*
 * On click, copies inputSignalCheckBox2's selection into btnMcDoorOpenSensorState, which the
 * Dock13 binding listens to, then updates the matching action controls through
 * inputSignalShowHide.
 */
package controller

import javafx.event.ActionEvent

internal class DoosanTurningCenterEditViewOnDockWithLambda7(private val view: DoosanTurningCenterEditView) : suspend (ActionEvent) -> Unit {
  override suspend operator fun invoke(event: ActionEvent) {
		view.btnMcDoorOpenSensorState.value = view.inputSignalCheckBox2.selectedProperty().value
		view.inputSignalShowHide(view.inputSignalCheckBox2, view.inputSignalAction4, view.inputSignalActionCircle4)
	}
}
