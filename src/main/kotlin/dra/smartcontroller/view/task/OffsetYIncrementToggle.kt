/*
 * Flips the popup's offset Y increment between editing and not editing, and keeps the field's and
 * the button's style classes in step with that flag.
 */
package dra.smartcontroller.view.task

import dra.engine.unit.extensions.styleClass
import javafx.scene.control.Button

/**
 * DigitalWeldingControlPopup 위빙폭 Editable Toggle
 */
internal fun DigitalWeldingControlPopup.offsetYIncrementToggle(button: Button){
    // The flag is inverted first, so the branch below reads the new state.
    isOffsetYIncrementEditing.value = !isOffsetYIncrementEditing.value
    if(isOffsetYIncrementEditing.value){
        fxOffsetYIncrement.styleClass.remove("enabled")
        button.styleClass.setAll("btnF", "icon", "done")
    } else {
        fxOffsetYIncrement.styleClass.add("enabled")
        button.styleClass.setAll("btnF", "icon", "edit")
        // The typed text is copied into offsetYIncrement only when editing ends, so text entered
        // while editing has no effect until the toggle is pressed again.
        model.offsetYIncrement.value = model.textOffsetYIncrement.value
    }
}
