/*
 * Extension functions on PopupView that open manual guiding and DRL user popups through showPopup
 * with messagePusher, and that close, hide or show the open manual guiding popups by filtering
 * popups by type. closeAllPopups runs a fixed series of close calls, and each suspend call
 * finishes before the next one starts.
 */
package dra.smartcontroller.view

import dra.common.view.PopupView
import dra.drcf.client.packet.SafetyStopType
import dra.drcf.client.packet.UserPopup

/**매뉴얼 가이딩 팝업을 띄웁니다 */
suspend fun PopupView.manualGuidingPopup(useTaskStopBtn: Boolean = false) {
    // The lambda builds the popup from the value showPopup passes in, and useTaskStopBtn is handed
    // on unchanged.
    showPopup(messagePusher) { ManualGuidingPopup(it, useTaskStopBtn) }
}

/**매뉴얼 가이딩 팝업을 닫습니다 */
suspend fun PopupView.manualGuidingClose() {
    // toList takes a snapshot first, so forceClose runs over a fixed list even if closing changes
    // popups; hiding and showing use the same pattern.
    popups
        .asSequence()
        .filter { it is ManualGuidingPopup }
        .map { it as ManualGuidingPopup }
        .toList()
        .forEach { it.forceClose() }
}

/**매뉴얼 가이딩 팝업을 숨깁니다 */
fun PopupView.hideManualGuidingPopups() {
    popups
        .asSequence()
        .filter { it is ManualGuidingPopup }
        .map { it as ManualGuidingPopup }
        .toList()
        .forEach { it.popupHide() }
}

/**매뉴얼 가이딩 팝업을 보이게 합니다 */
fun PopupView.showManualGuidingPopups() {
    popups
        .asSequence()
        .filter { it is ManualGuidingPopup }
        .map { it as ManualGuidingPopup }
        .toList()
        .forEach { it.popupShow() }
}

/**모든 팝업을 닫습니다 */
suspend fun PopupView.closeAllPopups() {
    closeCoboSolPopup()
    closeIntegrationUpdatePopup()
    closeUserInputPopups()
    closeOkPopups()
    closeSafetyMessageMasteringPopups()
    closeSafetyStopPopups()
    closeSafetyStopEmergencyPopups()
    closeWaitNudgePopups()
    closeTransferControlPopups()
    closeEmergencyStopPopups()
    closeMessagePopups()
    closePowerOffPopups()
    closePowerOffPopupsForRestore()
    closeFrictionCheckMotionPopup()
    closeFrictionAutoMeasurePopup()
    closeDrlUserPopups(null)
    closeWeldingControlPopup()
    closeDigitalWeldingMachineSettingPopup()
    closeDigitalWeldingControlPopup()
    closeAnalogWeldingConditionPopup()
    closeDigitalWeldingConditionPopup()
    closeWeavingSelectTypePopup()
    closeWeavingTrapezoidalSettingPopup()
    closeWeavingCircularSettingPopup()
    closeWeavingZigzagSettingPopup()
    closeWeavingSinusoidalSettingPopup()
    closeModbusPopups()
    closeNotAvailableWCIPopup()
    closeSystemVariablePopup()
    closeGlobalVariablePopup()
}

/**DRL 사용자 팝업을 띄웁니다 */
suspend fun PopupView.drlUserPopup(userPopup: UserPopup): SafetyStopType = showPopup(messagePusher) {
    DrlUserPopup(it, userPopup)
}
