/*
 * Handles a voltage-plus button click by asking the model to adjust the VOLTAGE setting, passing
 * true as its Boolean argument.
 */
package dra.smartcontroller.view.task

import dra.node.advanced.WeldingInfoController

import javafx.beans.binding.BooleanBinding
import javafx.event.ActionEvent

internal class VoltagePlusClickHandler(
    private val popup : DigitalWeldingControlPopup,
    private val enableBtnVoltageCorrectionPlus : BooleanBinding
)  {
    suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") it : ActionEvent) {
        popup.model.adjustSettingValue(WeldingInfoController.SettingTarget.VOLTAGE,true)

    }
}
