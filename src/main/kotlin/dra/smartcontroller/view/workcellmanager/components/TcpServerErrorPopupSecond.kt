package dra.smartcontroller.view.workcellmanager.components

import dra.common.template

/**
 * TCP 서버 2차 에러 Popup
 */
internal suspend fun WciAppbuilderIpSetEditView.tcpServerErrorPopupSecond() {
    // Same message as tcpServerErrorPopupFirst.
    popupView.errorMessage(template.get("MSG_WORKCELL_VAL_195"))
}
