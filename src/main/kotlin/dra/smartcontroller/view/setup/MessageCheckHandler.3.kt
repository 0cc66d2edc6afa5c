/*
 * When the view model reports isNotChecked, turns messageCheck back on and shows a warning;
 * otherwise the event is ignored.
 */
package dra.smartcontroller.view.setup

import dra.common.template

import javafx.event.ActionEvent

internal class MessageCheckHandler (
    private val view: SetupSystemLogView
) {
    suspend operator fun invoke(event: ActionEvent) {
        when (view.viewModel.isNotChecked.value) {
            true -> { view.viewModel.messageCheck.value = true
                view.popupView.warningMessage(template["MSG_SETUP_VAL_007"])
            }
            false -> {}
        }
    }
}
