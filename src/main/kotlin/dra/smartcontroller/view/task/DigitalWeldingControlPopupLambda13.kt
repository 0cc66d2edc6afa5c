/*
 * Click handler for a popup button that asks the popup's model to reset the move speed setting
 * value.
 */
package dra.smartcontroller.view.task

import dra.node.advanced.WeldingInfoController.SettingTarget
import javafx.event.ActionEvent

internal class DigitalWeldingControlPopupLambda13(
    private val popup: DigitalWeldingControlPopup
) {
    suspend operator fun invoke(event: ActionEvent) {
        popup.model.resetSettingValue(SettingTarget.MOVE_SPEED)
    }
}
