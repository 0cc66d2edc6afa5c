/*
 * Flips the popup's WF speed increment editing flag and swaps the field's and button's style
 * classes to match the new state.
 */
package dra.smartcontroller.view.task

import javafx.event.ActionEvent
import javafx.scene.control.Button

class WfSpeedIncrementToggleHandler(private val button: Button, private val popup: DigitalWeldingControlPopup) {
    suspend operator fun invoke(event:ActionEvent) {
        popup.isWFSpeedIncrementEditing.value = !popup.isWFSpeedIncrementEditing.value
        if (popup.isWFSpeedIncrementEditing.value) {
            popup.fxWFSpeedIncrement.styleClass.remove("enabled")
            button.styleClass.setAll("btnF","icon","done")
        }
        else {
            popup.fxWFSpeedIncrement.styleClass.add("enabled")
            button.styleClass.setAll("btnF","icon","edit")
            // The typed text is copied into the model only when editing ends, so values typed
            // during editing are not applied until then.
            popup.model.wfSpeedIncrement.value = popup.model.textWfSpeedIncrement.value
        }
    }
}
