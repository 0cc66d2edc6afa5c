/*
 * Suspending click handler that, while nothing is checked yet, sets the popup's alarm check and
 * shows a warning.
 */
package dra.smartcontroller.view.setup

import dra.common.template
import javafx.event.ActionEvent

/**
 * アラームチェックのハンドラーを提供します。
 */
class AlarmCheckHandler(private val popup : NewProcessButtonPopup) : suspend (ActionEvent) -> Unit {

    override suspend fun invoke(event : ActionEvent) {
        // The click changes nothing once isNotChecked is false.
        if (popup.viewModel.isNotChecked.value) {
            popup.viewModel.alarmCheck.value = true
            popup.popupView.warningMessage(template["MSG_SETUP_VAL_007"])
        }
    }
}
