/*
 * Works like the message check handler: when isNotChecked is true it sets warningCheck back to
 * true and shows a warning, otherwise it does nothing.
 */
package dra.smartcontroller.view.setup

import dra.common.template

import javafx.event.ActionEvent

internal class WarningCheckHandler (
    private val view: SetupSystemLogView
) {
    suspend operator fun invoke(event: ActionEvent) {
        when (view.viewModel.isNotChecked.value) {
            true -> {
                view.viewModel.warningCheck.value   = true
                view.popupView.warningMessage(template["MSG_SETUP_VAL_007"])
            }
            false -> {}
        }
    }
}
