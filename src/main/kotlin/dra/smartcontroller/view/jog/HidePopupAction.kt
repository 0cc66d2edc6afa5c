/*
 * Toggles the popup root off, then clears the class-wide JogPopup.isShowing flag; the event is
 * ignored.
 */
package dra.smartcontroller.view.jog

import dra.fx.toggle

import javafx.event.ActionEvent

internal class HidePopupAction(private val popup: JogPopup) {
    fun handle(event: ActionEvent) {
        popup.fxJogPopupRoot.toggle(false)
        JogPopup.isShowing.set(false)
    }
}
