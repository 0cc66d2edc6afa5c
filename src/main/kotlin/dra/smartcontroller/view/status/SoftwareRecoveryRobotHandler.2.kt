/*
 * Returns a suspend action handler passing the found StatusSoftwareRecoveryRobotView to
 * ui.replaceMainSub.
 */
package dra.smartcontroller.view.status

import javafx.event.ActionEvent

fun OldStatusView.softwareRecoveryRobotHandler(): suspend (ActionEvent) -> Unit = {
    ui.replaceMainSub(find<StatusSoftwareRecoveryRobotView>())
}
