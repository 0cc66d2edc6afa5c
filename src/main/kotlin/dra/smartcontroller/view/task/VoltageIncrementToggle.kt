/*
 * Flips the popup between editing and showing the voltage increment, and restyles the field and
 * the toggle button to match.
 */
package dra.smartcontroller.view.task

import javafx.event.ActionEvent
import javafx.scene.control.Button

class VoltageIncrementToggle(private val button: Button, private val popup: WeldingControlPopup) {

	operator fun invoke(event: ActionEvent) {
		// The branch below reads back the value just written, so it follows the new state.
		popup.isVoltageIncrementEditing.value = !popup.isVoltageIncrementEditing.value
		if(popup.isVoltageIncrementEditing.value) {
			popup.fxVoltageIncrement.styleClass.remove("enabled")
			// setAll replaces the button's whole style list, so the done and edit classes never
			// stack.
			button.styleClass.setAll("btnF", "icon", "done")
		}
		else {
			popup.fxVoltageIncrement.styleClass.add("enabled")
			button.styleClass.setAll("btnF", "icon", "edit")
			// leaving edit mode: apply the edited increment
			popup.model.voltageIncrement.value = popup.model.textVoltageIncrement.value
		}
	}
}
