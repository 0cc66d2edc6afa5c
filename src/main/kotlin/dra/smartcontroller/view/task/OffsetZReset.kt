/*
 * Resets the model's OFFSETZ setting through resetSettingValue, suspending until the model call
 * finishes.
 */
package dra.smartcontroller.view.task

import dra.node.advanced.WeldingInfoController.SettingTarget

/**
 * DigitalWeldingControlPopup 위빙주기 수정 초기화
 */
internal suspend fun DigitalWeldingControlPopup.offsetZReset(){
    model.resetSettingValue(SettingTarget.OFFSETZ)
}
