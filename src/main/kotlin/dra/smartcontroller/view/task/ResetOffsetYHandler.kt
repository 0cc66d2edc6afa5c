/*
 * Handles an action by asking the popup model to reset the OFFSETY setting; the event's contents
 * are never read, so any action triggers it.
 */
package dra.smartcontroller.view.task

import dra.node.advanced.WeldingInfoController.SettingTarget
import javafx.beans.binding.BooleanBinding
import javafx.event.ActionEvent

private class ResetOffsetYHandler(
    private val popup: WeldingControlPopup,
    private val enableBtnOffset: BooleanBinding,
) : suspend (ActionEvent) -> Unit {

    override suspend fun invoke(event: ActionEvent) {
        popup.model.resetSettingValue(SettingTarget.OFFSETY)
    }
}
