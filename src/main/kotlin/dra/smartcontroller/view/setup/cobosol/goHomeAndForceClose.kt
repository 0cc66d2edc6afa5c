/*
 * Sends the home controller to the player view, then weakly force-closes this popup.
 */
package dra.smartcontroller.view.setup.cobosol

import javafx.event.ActionEvent

suspend fun CobosolPopupView.goHomeAndForceClose(event: ActionEvent) {
    with(this) {
        homeController.goHomePlayerView()
        weakForceClose()
    }
}
