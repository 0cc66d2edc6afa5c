/*
 * Raises the model's OFFSETY setting by passing true to adjustSettingValue; it is the counterpart
 * of offsetYAdjustNegative.
 */
package dra.smartcontroller.view.task

import dra.node.advanced.WeldingInfoController.SettingTarget

/**
 * DigitalWeldingControlPopup 위빙폭 증가
 */
internal suspend fun DigitalWeldingControlPopup.offsetYAdjustPositive(){
    model.adjustSettingValue(SettingTarget.OFFSETY, true)
}
