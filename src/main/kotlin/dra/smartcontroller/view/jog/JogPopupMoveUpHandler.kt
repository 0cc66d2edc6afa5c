/*
 * Toggles the top tool view off and the bottom one on, in that order, then calls the popup's
 * moveUp.
 */
package dra.smartcontroller.view.jog

import dra.fx.toggle
import javafx.event.ActionEvent

internal class JogPopupMoveUpHandler(private val popup: JogPopup) {

    fun handle(event: ActionEvent) {
        popup.fxToolViewTop.toggle(false)
        popup.fxToolViewBottom.toggle(true)
        popup.moveUp()
    }
}
