/*
 * Shows the software recovery robot status view, obtained through TornadoFX find, in the UI's main
 * sub-area.
 */
package dra.smartcontroller.view.status

import javafx.event.ActionEvent

import tornadofx.find

suspend fun NewStatusView.showSoftwareRecoveryRobot(event: ActionEvent) {
    ui.replaceMainSub(find<StatusSoftwareRecoveryRobotView>())
}
