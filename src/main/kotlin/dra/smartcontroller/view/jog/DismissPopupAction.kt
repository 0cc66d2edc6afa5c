/*
 * Toggles the popup root off and resets the isShowing flag shared by all JogPopup instances.
 */
package dra.smartcontroller.view.jog

import dra.fx.toggle

import javafx.event.ActionEvent

internal class DismissPopupAction(private val popup: JogPopup) {
    fun handle(event: ActionEvent) {
        popup.fxJogPopupRoot.toggle(false)
        JogPopup.isShowing.set(false)
    }
}
