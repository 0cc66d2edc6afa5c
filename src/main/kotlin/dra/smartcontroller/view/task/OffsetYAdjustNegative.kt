/*
 * Lowers the model's OFFSETY setting by passing false to adjustSettingValue, suspending until the
 * model call returns.
 */
package dra.smartcontroller.view.task

import dra.node.advanced.WeldingInfoController.SettingTarget

/**
 * DigitalWeldingControlPopup 위빙폭 감소
 */
internal suspend fun DigitalWeldingControlPopup.offsetYAdjustNegative(){
    model.adjustSettingValue(SettingTarget.OFFSETY, false)
}
