/*
 * A suspending action handler: while the view model reports isNotChecked, it sets alarmCheck to
 * true and shows the MSG_SETUP_VAL_007 warning. Otherwise it does nothing.
 */
package dra.smartcontroller.view.setup

import dra.common.template

import javafx.event.ActionEvent

internal class SetupSystemLogViewWithLambda14(private val view: SetupSystemLogView) {
    suspend operator fun invoke(event: ActionEvent) {
        if (view.viewModel.isNotChecked.value) {
            view.viewModel.alarmCheck.value = true
            view.popupView.warningMessage(template["MSG_SETUP_VAL_007"])
        }
    }

}
