/*
 * Suspending action handler that ignores its event and asks the popup's model to reset the
 * DYNAMIC_CORRECTION setting.
 */
package dra.smartcontroller.view.task

import dra.node.advanced.WeldingInfoController.SettingTarget
import javafx.event.ActionEvent

internal class ResetDynamicCorrectionAction(private val popup: DigitalWeldingControlPopup) :
    suspend (ActionEvent) -> Unit {

    override suspend fun invoke(event: ActionEvent) {
        popup.model.resetSettingValue(SettingTarget.DYNAMIC_CORRECTION)
    }
}
