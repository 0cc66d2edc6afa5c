/*
 * Toggles the editing state of the WF speed increment field, swapping the field's enabled style
 * and the button icon between done and edit.
 */
package dra.smartcontroller.view.task

import dra.engine.unit.extensions.styleClass

import javafx.event.ActionEvent
import javafx.scene.control.Button

class WeldingSpeedEditToggleAction(
    private val button: Button,
    private val popup: WeldingControlPopup
) {

    suspend operator fun invoke(event: ActionEvent) {
        popup.isWFSpeedIncrementEditing.value = !popup.isWFSpeedIncrementEditing.value
        if (popup.isWFSpeedIncrementEditing.value) {
            popup.fxWFSpeedIncrement.styleClass().remove("enabled")
            button.styleClass.setAll("btnF", "icon", "done")
        } else {
            popup.fxWFSpeedIncrement.styleClass().add("enabled")
            button.styleClass.setAll("btnF", "icon", "edit")
            // Leaving edit mode commits the typed increment text into the model's wfSpeedIncrement
            // value.
            popup.model.wfSpeedIncrement.value = popup.model.textWfSpeedIncrement.value
        }
    }
}
