/*
 * Asks the user to confirm first and changes nothing if they decline; otherwise it sends a cancel
 * request, flags the popup as re-updating and returns to file selection.
 */
package dra.smartcontroller.view.setup

import dra.common.template
import javafx.event.ActionEvent
import tornadofx.get

/**
 * 업데이트 취소 후 파일 선택 단계로 이동
 */
suspend fun RobotUpdateIntegrationPopup.confirmReUpdate(it: ActionEvent) {

    val confirm = popupView.infoMessageOk(template["MSG_UPDATE_MSG_005"], messages["W_TP_02358_01"])
    if (!confirm) return

    this@confirmReUpdate.requestUpdate(RobotUpdateIntegrationPopup.Update.CANCEL)

    this@confirmReUpdate.isReUpdate.value = true
    movePhase(RobotUpdateIntegrationPopup.PHASE.FILE_SELECT)
}
