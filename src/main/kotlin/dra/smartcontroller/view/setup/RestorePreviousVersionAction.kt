/*
 * Action handler that, only after the user confirms, moves the update popup into its running
 * phase, sets the target version to the current integration build, resets the progress bar and
 * starts the busy state, then sends a show-task-monitoring message and a system restore request.
 * Declining changes nothing.
 */
package dra.smartcontroller.view.setup

import dra.engine.Identify
import dra.engine.Order
import dra.engine.communicator.ClientManager
import dra.furcation.Furcation
import dra.furcation.GlobalStateType
import dra.furcation.start
import dra.logger.Tag

import javafx.event.ActionEvent

import tornadofx.get

internal class RestorePreviousVersionAction(private val popup: RobotUpdateMonitoringPopup, private val taskType: GlobalStateType) {
    suspend operator fun invoke(event: ActionEvent) {
        if (popup.popupView.infoMessageOk(popup.messages["W_TP_02361_01"], popup.messages["W_TP_02358_01"])) {
            popup.logger.info(Tag.SYSTEM.Update, "이전 버젼으로 복구 시도 합니다.")
            popup.movePhase(RobotUpdateMonitoringPopup.PHASE.UPDATE_RUN)
            popup.toPackageVersion.value = ClientManager.integrationVersionBuildNumber.value
            // The target build number is cleared, so only the package version describes the
            // restore target.
            popup.toBuildNumber.value = null
            popup.initProgressBar()
            popup.isWorking.start(type = taskType) { NoOpTaskCallback() }

            // Recipient id depends on platform: TP when not on Linux, WINDRSC on Linux.
            var hearder: Short = if(!Furcation.isLinux()) Identify.TP.to else Identify.WINDRSC.to
            var pom =  ClientManager.integrationDate.value + "_" + ClientManager.integrationVersionBuildNumber.value.replace("-","_")

            popup.io.engine.client.sendMessaging(hearder,
                "${Order.SHOW_TASK_MONITORING_POPUP.id}#1#${pom}")
            popup.io.engine.client.sendReqSystemRestoreRun("")
        }
    }
}
