/*
 * Restores the previous version once the user confirms. It moves to the run phase and takes the
 * target version and build from ClientManager. It then starts the progress bar and a timed working
 * state, and sends a task-monitoring request followed by the restore request.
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

/**
 * 이전 버전으로 복구 실행
 */
suspend fun RobotUpdateIntegrationPopup.runReUpdate(it: ActionEvent) {

    val confirm = popupView.infoMessageOk(messages["W_TP_02361_01"],messages["W_TP_02359_01"],messages["W_TP_02360_01"])
    if (!confirm) return

    logger.info(Tag.SYSTEM.Update, "이전 버젼으로 복구 시도 합니다.")

    movePhase(RobotUpdateIntegrationPopup.PHASE.UPDATE_RUN)

    toPackageVersion.value = ClientManager.integrationVersion.value
    toBuildNumber.value = ClientManager.integrationBuildNumber.value

    initProgressBar()
    // When the timeout elapses, the callback stores a TimeOutError string in error.
    isWorking.start(timeoutSec, GlobalStateType.UPDATE) { error.value = TimeOutError().toString() }

    // Targets Identify.TP unless running on Linux, where Identify.WINDRSC is used.
    val targets = if (!Furcation.isLinux()) Identify.TP.to else Identify.WINDRSC.to

    //Task Monitoring 활성화
    val reqMsg =
        "${ClientManager.integrationDate.value}_${ClientManager.integrationVersionBuildNumber.value.replace("-","_")}"

    io.engine.client.sendMessaging(targets, Order.SHOW_TASK_MONITORING_POPUP.id + "#0#$reqMsg")
    io.engine.client.sendReqSystemRestoreRun("")

}
