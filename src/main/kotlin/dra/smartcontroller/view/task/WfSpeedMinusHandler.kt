/*
 * Lowers the WF_SPEED setting through the model's adjustSettingValue with the flag false, while
 * the plus handler passes true.
 */
package dra.smartcontroller.view.task

import dra.node.advanced.WeldingInfoController.SettingTarget

import javafx.beans.binding.BooleanBinding
import javafx.event.ActionEvent

class WfSpeedMinusHandler(private val popup: DigitalWeldingControlPopup,
                          private val enableBtnWFSpeedMinus: BooleanBinding
) {
    suspend operator fun invoke(event:ActionEvent) {
        popup.model.adjustSettingValue(SettingTarget.WF_SPEED,false)
    }
}
