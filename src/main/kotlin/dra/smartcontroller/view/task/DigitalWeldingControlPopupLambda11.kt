/*
 * Click handler that has the popup's model adjust the dynamic correction setting. It passes true,
 * where the matching minus handler passes false.
 */
package dra.smartcontroller.view.task

import dra.node.advanced.WeldingInfoController.SettingTarget
import javafx.beans.binding.BooleanBinding
import javafx.event.ActionEvent

internal class DigitalWeldingControlPopupLambda11(
    private val popup: DigitalWeldingControlPopup,
    private val enableBtnDynamicCorrectionPlus: BooleanBinding
) {
    suspend operator fun invoke(event: ActionEvent) {
        popup.model.adjustSettingValue(SettingTarget.DYNAMIC_CORRECTION, true)
    }
}
