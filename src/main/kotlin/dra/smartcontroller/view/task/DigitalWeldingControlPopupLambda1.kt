/*
 * Click handler for a popup button that asks the popup's model to reset the voltage setting value.
 */
package dra.smartcontroller.view.task

import dra.node.advanced.WeldingInfoController.SettingTarget
import javafx.event.ActionEvent

internal class DigitalWeldingControlPopupLambda1(
    private val popup: DigitalWeldingControlPopup
) {
    suspend operator fun invoke(event: ActionEvent) {
        popup.model.resetSettingValue(SettingTarget.VOLTAGE)
    }
}
