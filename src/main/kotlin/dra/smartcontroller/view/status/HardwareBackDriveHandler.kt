/*
 * Shows the hardware back-drive status view, obtained through TornadoFX find, in the UI's main
 * sub-area.
 */
package dra.smartcontroller.view.status

import javafx.event.ActionEvent

import tornadofx.find

suspend fun NewStatusView.showHardwareBackDrive(event: ActionEvent) {
    ui.replaceMainSub(find<StatusHardwareBackDriveView>())
}
