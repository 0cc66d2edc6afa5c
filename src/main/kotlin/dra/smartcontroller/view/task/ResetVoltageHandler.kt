/*
 * Handles an action by asking the popup model to reset the VOLTAGE setting, ignoring the event's
 * contents.
 */
package dra.smartcontroller.view.task

import dra.node.advanced.WeldingInfoController.SettingTarget
import javafx.event.ActionEvent

private class ResetVoltageHandler(
    private val popup: WeldingControlPopup,
) : suspend (ActionEvent) -> Unit {

    override suspend fun invoke(event: ActionEvent) {
        popup.model.resetSettingValue(SettingTarget.VOLTAGE)
    }
}
