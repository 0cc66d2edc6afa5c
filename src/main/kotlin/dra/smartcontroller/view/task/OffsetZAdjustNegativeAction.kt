/*
 * Handles an action event by asking the popup's model to adjust its OFFSETZ setting.
 */
package dra.smartcontroller.view.task

import dra.node.advanced.WeldingInfoController.SettingTarget
import javafx.beans.binding.BooleanBinding
import javafx.event.ActionEvent

class OffsetZAdjustNegativeAction(
    private val popup: DigitalWeldingControlPopup,
    private val enableBtnOffset: BooleanBinding
) {
    suspend operator fun invoke(event: ActionEvent) {
        // The false flag is the only difference from OffsetZAdjustPositiveAction.
        popup.model.adjustSettingValue(SettingTarget.OFFSETZ, false)
    }
}
