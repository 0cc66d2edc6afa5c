/*
 * Toggles the top tool view on and the bottom one off, then calls the popup's moveDown.
 */
package dra.smartcontroller.view.jog

import dra.fx.toggle

import javafx.event.ActionEvent

internal class ShowToolViewAction(private val popup: JogPopup) {
    fun handle(event: ActionEvent) {
        popup.fxToolViewTop.toggle(true)
        popup.fxToolViewBottom.toggle(false)
        popup.moveDown()
    }
}
