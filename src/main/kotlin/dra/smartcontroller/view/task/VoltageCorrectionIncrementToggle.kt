/*
 * Flips the popup's voltage correction increment between editing and not editing, swapping the
 * field's "enabled" class and the button's done or edit icon to match.
 */
package dra.smartcontroller.view.task

import javafx.scene.control.Button

/**
 * DigitalWeldingControlPopup 전압 보정값 Editable Toggle
 */
internal fun DigitalWeldingControlPopup.voltageCorrectionIncrementToggle(button: Button){
    isVoltageCorrectionIncrementEditing.value = !isVoltageCorrectionIncrementEditing.value
    if(isVoltageCorrectionIncrementEditing.value){
        // While editing, the field loses "enabled" and the button shows the done icon.
        fxVoltageCorrectionIncrement.styleClass.remove("enabled")
        button.styleClass.setAll("btnF", "icon", "done")
    } else {
        fxVoltageCorrectionIncrement.styleClass.add("enabled")
        button.styleClass.setAll("btnF", "icon", "edit")
        // Only on leaving edit mode is the text value committed to voltageCorrectionIncrement, so
        // an unfinished edit changes nothing.
        model.voltageCorrectionIncrement.value = model.textVoltageCorrectionIncrement.value
    }
}
