/*
 * Suspendable function object run with an ActionEvent that asks the popup's model to adjust the
 * voltage setting.
 */
package dra.smartcontroller.view.task

import dra.node.advanced.WeldingInfoController

import javafx.beans.binding.BooleanBinding
import javafx.event.ActionEvent

class VoltageCorrectionMinusAction(
    private val popup : DigitalWeldingControlPopup,
    private val enableBtnVoltageCorrectionMinus : BooleanBinding
) : suspend (ActionEvent) -> Unit {
    override suspend fun invoke(event : ActionEvent) {
        // The VOLTAGE setting target is passed with false as the second argument.
        popup.model.adjustSettingValue(WeldingInfoController.SettingTarget.VOLTAGE, false)
    }
}
