/*
 * Handles an action by asking the popup model to adjust MOVE_SPEED with false as the second
 * argument, the opposite flag from SpeedPlusHandler.
 */
package dra.smartcontroller.view.task

import dra.node.advanced.WeldingInfoController.SettingTarget
import javafx.beans.binding.BooleanBinding
import javafx.event.ActionEvent

private class SpeedMinusHandler(
    private val popup: WeldingControlPopup,
    private val enableBtnSpeedMinus: BooleanBinding,
) : suspend (ActionEvent) -> Unit {

    override suspend fun invoke(event: ActionEvent) {
        popup.model.adjustSettingValue(SettingTarget.MOVE_SPEED, false)
    }
}
