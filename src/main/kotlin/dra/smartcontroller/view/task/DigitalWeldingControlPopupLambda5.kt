/*
 * Action handler that ignores its event and asks the popup's model to reset the value held for
 * SettingTarget.WF_SPEED.
 */
package dra.smartcontroller.view.task

import dra.node.advanced.WeldingInfoController.SettingTarget

import javafx.event.ActionEvent

internal class DigitalWeldingControlPopupLambda5(private val popup: DigitalWeldingControlPopup) : suspend (ActionEvent) -> Unit {
    override suspend operator fun invoke(event: ActionEvent) {
        popup.model.resetSettingValue(SettingTarget.WF_SPEED)
    }
}
