package dra.smartcontroller.view.task

import dra.engine.unit.extensions.styleClass
import javafx.event.ActionEvent
import javafx.scene.control.Button

// Switches the Z offset increment field between editing and read-only;
// leaving edit mode commits the typed text to the model.
class OffsetZIncrementToggleAction(
    private val button: Button,
    private val popup: DigitalWeldingControlPopup
) {
    suspend operator fun invoke(event: ActionEvent) {
        popup.isOffsetZIncrementEditing.value = !popup.isOffsetZIncrementEditing.value
        // The flag is flipped first, so this branch tests the new state: true means editing just
        // began.
        if (popup.isOffsetZIncrementEditing.value) {
            popup.fxOffsetZIncrement.styleClass.remove("enabled")
            button.styleClass.setAll("btnF", "icon", "done")
        } else {
            popup.fxOffsetZIncrement.styleClass.add("enabled")
            button.styleClass.setAll("btnF", "icon", "edit")
            // Only leaving edit mode commits, and the typed text overwrites the model value.
            popup.model.offsetZIncrement.value = popup.model.textOffsetZIncrement.value
        }
    }
}
