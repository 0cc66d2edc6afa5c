/*
 * Resets the task offset field's text to 0.0 when the action fires.
 */
package dra.smartcontroller.view.jog

import javafx.event.ActionEvent

internal class JogPopupTaskOffsetResetHandler(private val popup: JogPopup) {

    fun handle(event: ActionEvent) {
        popup.fxTaskOffset.text = "0.0"
    }
}
