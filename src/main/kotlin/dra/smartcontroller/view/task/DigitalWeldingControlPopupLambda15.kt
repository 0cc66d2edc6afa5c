/*
 * Click handler that has the popup's model adjust the move speed setting. It passes true as the
 * second argument.
 */
package dra.smartcontroller.view.task

import dra.node.advanced.WeldingInfoController.SettingTarget
import javafx.beans.binding.BooleanBinding
import javafx.event.ActionEvent

internal class DigitalWeldingControlPopupLambda15(
    private val popup: DigitalWeldingControlPopup,
    private val enableBtnMoveSpeedPlus: BooleanBinding
) {
    suspend operator fun invoke(event: ActionEvent) {
        popup.model.adjustSettingValue(SettingTarget.MOVE_SPEED, true)
    }
}
