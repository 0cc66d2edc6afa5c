/*
 * Click handler that has the popup's model adjust the dynamic correction setting. It passes false,
 * where the matching plus handler passes true.
 */
package dra.smartcontroller.view.task

import dra.node.advanced.WeldingInfoController.SettingTarget
import javafx.beans.binding.BooleanBinding
import javafx.event.ActionEvent

internal class DigitalWeldingControlPopupLambda12(
    private val popup: DigitalWeldingControlPopup,
    private val enableBtnDynamicCorrectionMinus: BooleanBinding
) {
    suspend operator fun invoke(event: ActionEvent) {
        popup.model.adjustSettingValue(SettingTarget.DYNAMIC_CORRECTION, false)
    }
}
