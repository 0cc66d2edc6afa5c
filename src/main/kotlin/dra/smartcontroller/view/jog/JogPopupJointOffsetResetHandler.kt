/*
 * Resets the joint offset field's text to 0.0 when the action fires.
 */
package dra.smartcontroller.view.jog

import javafx.event.ActionEvent

internal class JogPopupJointOffsetResetHandler(private val popup: JogPopup) {

    fun handle(event: ActionEvent) {
        popup.fxJointOffset.text = "0.0"
    }
}
