/*
 * Flips the popup's Y-offset increment edit flag on each action, then restyles the increment field
 * and the button to match the new state.
 */
package dra.smartcontroller.view.task

import dra.engine.unit.extensions.styleClass
import javafx.event.ActionEvent
import javafx.scene.control.Button

internal class OffsetYIncrementEditToggle(
    private val popup: WeldingControlPopup,
    private val button: Button,
) : suspend (ActionEvent) -> Unit {

    override suspend fun invoke(event: ActionEvent) {
        popup.isOffsetYIncrementEditing.value = !popup.isOffsetYIncrementEditing.value
        if (popup.isOffsetYIncrementEditing.value) {
            popup.fxOffsetYIncrement.styleClass().remove("enabled")
            button.styleClass.setAll("btnF", "icon", "done")
        } else {
            popup.fxOffsetYIncrement.styleClass().add("enabled")
            button.styleClass.setAll("btnF", "icon", "edit")
            // The typed text value is copied into the model's increment only when edit mode ends;
            // entering edit mode commits nothing.
            popup.model.offsetYIncrement.value = popup.model.textOffsetYIncrement.value
        }
    }
}
