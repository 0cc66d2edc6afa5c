/*
 * Handles a change of a workcell's enable checkbox. Enabling is refused when another workcell with
 * a different id has the same name. The view's onBeforeEnable hook can then veto the change.
 * Otherwise the code waits up to the configured zone-enable verification time for a
 * SetupSafetyErrorRes or AlarmLog packet, and the outcome decides whether onToggleEnable keeps
 * newValue or reverts.
 */
package dra.smartcontroller.view.workcellmanager

import dra.common.template
import dra.drcf.client.packet.AlarmLog
import dra.drcf.client.packet.SetupSafetyErrorRes
import dra.dsl.workcell.WorkcellItem
import dra.furcation.configuration
import dra.furcation.SmartController
import dra.fx.disable
import dra.logger.Tag

suspend fun WorkcellItemViewContainerView.applyEnableStatus(
    oldValue: Boolean,
    newValue: Boolean,
) = buildScope {
    // The safety error flag is cleared first, so the check after a timeout cannot see a flag left
    // over from an earlier attempt.
    fxEnable.disable(false)
    robotInfo.isSafetySettingError().set(false)
    // 전체 작업셀중 이름이 동일한 작업셀이 이미 사용중일때
    if (fxEnable.isSelected) {
        val items: MutableList<WorkcellItem> = ioController.engine.workCellManager.all()
        for (workcellItem in items) {
            if (workcellItem.id != parameter.item.id) {
                if (workcellItem.name == parameter.item.name) {
                    popupView.warningMessage(template["MSG_WORKCELL_VAL_014"])
                    // Every revert passes true as the third argument, and every accepted change
                    // passes false.
                    parameter.onToggleEnable(parameter.item, oldValue, true)
                    return@buildScope
                }
            }
        }
    }
    if (!parameter.viewView.onBeforeEnable(parameter.item, newValue)) {
        // Reverts to the negation of newValue, which is the previous state.
        parameter.onToggleEnable(parameter.item, !newValue, true)
        return@buildScope
    }
    //=========================================================================
    // Enable/Disable 결과
    //=========================================================================
    val response = ioController.engine.client.receive(
        configuration[SmartController.zoneEnableVerificationWaitTime].toLong(),
        SetupSafetyErrorRes::class, AlarmLog::class
    )
    // If no packet arrives in time, the change is kept unless the safety error flag was raised
    // during the wait.
    when {
        // 정상적으로 응답하지 않을떄.
        response == null -> {
            logger.info(Tag.PACKET.Error, "isSafetySettingError : ${robotInfo.isSafetySettingError().value}")
            if (robotInfo.isSafetySettingError().value) {
                parameter.onToggleEnable(parameter.item, oldValue, true)
                robotInfo.isSafetySettingError().set(false)
            } else {
                parameter.onToggleEnable(parameter.item, newValue, false)
                robotInfo.isSafetySettingError().set(false)
            }
        }
        // 알람 코드가 수신 되었을때,
        response is AlarmLog -> {
            when (response.logNo.toInt()) {
                // Only these two alarm log numbers keep newValue, and only this branch leaves the
                // flag untouched.
                1110, 1111 -> {
                    parameter.onToggleEnable(parameter.item, newValue, false)
                }
                else -> {
                    parameter.onToggleEnable(parameter.item, oldValue, true)
                    robotInfo.isSafetySettingError().set(false)
                }
            }
        }
        // 정상적으로 응답됨.
        else -> {
            // A SetupSafetyErrorRes reply always reverts the toggle.
            parameter.onToggleEnable(parameter.item, oldValue, true)
            robotInfo.isSafetySettingError().set(false)
        }
    }
}
