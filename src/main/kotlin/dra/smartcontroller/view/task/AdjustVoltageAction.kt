/*
 * Handles a button action by asking the popup's model to adjust the voltage setting, passing false
 * as the second argument.
 */
package dra.smartcontroller.view.task

import dra.node.advanced.WeldingInfoController.SettingTarget

import javafx.beans.binding.BooleanBinding
import javafx.event.ActionEvent

class AdjustVoltageAction(private val popup: WeldingControlPopup,private val enableBtnVoltageMinus: BooleanBinding) {
    suspend operator fun invoke(event: ActionEvent) {
        popup.model.adjustSettingValue(SettingTarget.VOLTAGE, false)
    }
}
