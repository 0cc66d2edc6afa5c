/*
 * Handles an action by asking the popup model to adjust the OFFSETY setting with true as the
 * second argument, ignoring the event itself.
 */
package dra.smartcontroller.view.task

import dra.node.advanced.WeldingInfoController.SettingTarget
import javafx.beans.binding.BooleanBinding
import javafx.event.ActionEvent

private class OffsetYPlusHandler(
    private val popup: WeldingControlPopup,
    private val enableBtnOffset: BooleanBinding,
) : suspend (ActionEvent) -> Unit {

    override suspend fun invoke(event: ActionEvent) {
        popup.model.adjustSettingValue(SettingTarget.OFFSETY, true)
    }
}
