package dra.smartcontroller.view.workcellmanager.components

import dra.common.template

/**
 * TCP 서버 1차 에러 Popup
 */
internal suspend fun WciAppbuilderIpSetEditView.tcpServerErrorPopupFirst() {
    // Shows the same message as tcpServerErrorPopupSecond.
    popupView.errorMessage(template.get("MSG_WORKCELL_VAL_195"))
}
