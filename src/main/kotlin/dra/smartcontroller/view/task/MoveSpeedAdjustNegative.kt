/*
 * Lowers the model's move speed by passing MOVE_SPEED with the false flag to adjustSettingValue,
 * suspending until that call returns.
 */
package dra.smartcontroller.view.task

import dra.node.advanced.WeldingInfoController.SettingTarget

/**
 * DigitalWeldingControlPopup 이동속도 감소
 */
internal suspend fun DigitalWeldingControlPopup.moveSpeedAdjustNegative(){
    model.adjustSettingValue(SettingTarget.MOVE_SPEED, false)
}
