/*
 * Asks the model to adjust the WF_SPEED setting with the direction flag false; the plus action
 * passes true instead.
 */
package dra.smartcontroller.view.task

import dra.node.advanced.WeldingInfoController

import javafx.beans.binding.BooleanBinding
import javafx.event.ActionEvent

class WeldingSpeedMinusAction(
    private val popup: WeldingControlPopup,
    private val enableBtnWFSpeedMinus: BooleanBinding
) {

    suspend operator fun invoke(event: ActionEvent) {
        popup.model.adjustSettingValue(WeldingInfoController.SettingTarget.WF_SPEED, false)
    }
}
