/*
 * Resets the WF_SPEED setting through the model's resetSettingValue when the button fires.
 */
package dra.smartcontroller.view.task

import dra.node.advanced.WeldingInfoController

import javafx.event.ActionEvent

class WeldingSpeedResetAction(private val popup: WeldingControlPopup) {

    suspend operator fun invoke(event: ActionEvent) {
        popup.model.resetSettingValue(WeldingInfoController.SettingTarget.WF_SPEED)
    }
}
