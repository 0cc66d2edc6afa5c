/*
 * Raises the WF_SPEED setting through the model's adjustSettingValue with the flag true, while the
 * minus handler passes false.
 */
package dra.smartcontroller.view.task

import dra.node.advanced.WeldingInfoController.SettingTarget

import javafx.beans.binding.BooleanBinding
import javafx.event.ActionEvent

class WfSpeedPlusHandler(private val popup: DigitalWeldingControlPopup,
                         private val enableBtnWFSpeedPlus: BooleanBinding
) {
    suspend operator fun invoke(event:ActionEvent) {
        popup.model.adjustSettingValue(SettingTarget.WF_SPEED,true)
    }
}
