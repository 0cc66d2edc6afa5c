/*
 * Resets the model's OFFSETY setting through resetSettingValue, suspending until the model call
 * finishes.
 */
package dra.smartcontroller.view.task

import dra.node.advanced.WeldingInfoController.SettingTarget

/**
 * DigitalWeldingControlPopup 위빙폭 수정 초기화
 */
internal suspend fun DigitalWeldingControlPopup.offsetYReset(){
    model.resetSettingValue(SettingTarget.OFFSETY)
}
