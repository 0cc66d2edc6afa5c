/*
 * Moves the popup's contents to the top menu for the MACHINE flow.
 */
package dra.smartcontroller.view.setup.cobosol

import javafx.event.ActionEvent

suspend fun CobosolPopupView.moveMachineMenuToTop(event: ActionEvent) {
    moveToTopMenu(contents, CobosolPopupView.FLOW.MACHINE)
}
