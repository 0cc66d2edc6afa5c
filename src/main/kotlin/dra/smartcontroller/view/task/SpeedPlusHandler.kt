/*
 * Handles an action by asking the popup model to adjust MOVE_SPEED with true, the opposite flag
 * from SpeedMinusHandler; the event is unused.
 */
package dra.smartcontroller.view.task

import dra.node.advanced.WeldingInfoController.SettingTarget
import javafx.beans.binding.BooleanBinding
import javafx.event.ActionEvent

private class SpeedPlusHandler(
    private val popup: WeldingControlPopup,
    private val enableBtnSpeedPlus: BooleanBinding,
) : suspend (ActionEvent) -> Unit {

    override suspend fun invoke(event: ActionEvent) {
        popup.model.adjustSettingValue(SettingTarget.MOVE_SPEED, true)
    }
}
