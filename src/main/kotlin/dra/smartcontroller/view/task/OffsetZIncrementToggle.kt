/*
 * Flips the popup between editing and showing the Z offset increment, and restyles the field and
 * the toggle button to match.
 */
package dra.smartcontroller.view.task

import dra.engine.unit.extensions.styleClass

import javafx.event.ActionEvent
import javafx.scene.control.Button

class OffsetZIncrementToggle(private val button: Button, private val popup: WeldingControlPopup) {

	operator fun invoke(event: ActionEvent) {
		// The branch below reads back the value just written, so it follows the new state.
		popup.isOffsetZIncrementEditing.value = !popup.isOffsetZIncrementEditing.value
		if(popup.isOffsetZIncrementEditing.value) {
			popup.fxOffsetZIncrement.styleClass().remove("enabled")
			// setAll replaces the button's whole style list, so the done and edit classes never
			// stack.
			button.styleClass.setAll("btnF", "icon", "done")
		}
		else {
			popup.fxOffsetZIncrement.styleClass().add("enabled")
			button.styleClass.setAll("btnF", "icon", "edit")
			// leaving edit mode: apply the edited increment
			popup.model.offsetZIncrement.value = popup.model.textOffsetZIncrement.value
		}
	}
}
