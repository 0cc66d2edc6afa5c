/*
 * Suspending click handler that, while nothing is checked yet, sets the popup's warning check and
 * shows a warning.
 */
package dra.smartcontroller.view.setup

import dra.common.template
import javafx.event.ActionEvent

/**
 * 警告チェックのハンドラーを提供します。
 */
class WarningCheckHandler(private val popup : NewProcessButtonPopup) : suspend (ActionEvent) -> Unit {

    override suspend fun invoke(event : ActionEvent) {
        // No flag is set and no warning is shown once isNotChecked is false.
        if (popup.viewModel.isNotChecked.value) {
            popup.viewModel.warningCheck.value = true
            popup.popupView.warningMessage(template["MSG_SETUP_VAL_007"])
        }
    }
}
