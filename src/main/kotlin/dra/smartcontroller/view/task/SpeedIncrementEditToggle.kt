/*
 * Flips the popup's speed increment edit flag on each action, then restyles the increment field
 * and the button to match the new state.
 */
package dra.smartcontroller.view.task

import dra.engine.unit.extensions.styleClass
import javafx.event.ActionEvent
import javafx.scene.control.Button

internal class SpeedIncrementEditToggle(
    private val popup: WeldingControlPopup,
    private val button: Button,
) : suspend (ActionEvent) -> Unit {

    override suspend fun invoke(event: ActionEvent) {
        popup.isSpeedIncrementEditing.value = !popup.isSpeedIncrementEditing.value
        if (popup.isSpeedIncrementEditing.value) {
            popup.fxSpeedIncrement.styleClass().remove("enabled")
            button.styleClass.setAll("btnF", "icon", "done")
        } else {
            popup.fxSpeedIncrement.styleClass().add("enabled")
            button.styleClass.setAll("btnF", "icon", "edit")
            // Leaving edit mode copies the model's move-speed text value into its speed increment;
            // entering edit mode copies nothing.
            popup.model.speedIncrement.value = popup.model.textMoveSpeedIncrement.value
        }
    }
}
