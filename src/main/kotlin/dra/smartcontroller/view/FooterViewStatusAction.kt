/*
 * Routes the footer status button either to the software recovery view or to the generated status
 * view, depending on robot state.
 */
package dra.smartcontroller.view

import dra.drcf.client.packet.RobotState
import dra.drcf.client.packet.SafetyModeType
import dra.smartcontroller.view.status.StatusSoftwareRecoveryRobotView
import javafx.event.ActionEvent

suspend fun FooterView.onStatusAction(it: ActionEvent) {
    // Either the robot state or the safety mode being RECOVERY is enough to choose the recovery
    // view.
    if (robotInfo.robotStatus.value == RobotState.RECOVERY ||
        robotInfo.safetyModeInfo.value == SafetyModeType.RECOVERY
    ) {
        ui.replaceMainSub(find<StatusSoftwareRecoveryRobotView>())
    } else {
        ui.replaceMainSub(MainView.genStatusView())
        MainView.genStatusView().onDock()
    }
}
