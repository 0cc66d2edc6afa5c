/*
 * Asks the model to adjust the WF_SPEED setting with the direction flag true; the minus action
 * passes false instead.
 */
package dra.smartcontroller.view.task

import dra.node.advanced.WeldingInfoController

import javafx.beans.binding.BooleanBinding
import javafx.event.ActionEvent

class WeldingSpeedPlusAction(
    private val popup: WeldingControlPopup,
    private val enableBtnWFSpeedPlus: BooleanBinding
) {

    suspend operator fun invoke(event: ActionEvent) {
        popup.model.adjustSettingValue(WeldingInfoController.SettingTarget.WF_SPEED, true)
    }
}
