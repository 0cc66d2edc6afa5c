/*
 * Marks the alarm as checked and shows a templated warning, but only while the view model reports
 * isNotChecked.
 */
package dra.smartcontroller.view

import dra.common.template
import javafx.event.ActionEvent

class AlarmCheckHandler(private val popup: RemoteTaskPopup) {
    /**
     * The event argument is never read; only view model state decides.
     */
    suspend operator fun invoke(event: ActionEvent) {
        if (popup.viewModel.isNotChecked.value) {
            popup.viewModel.alarmCheck.value = true
            popup.popupView.warningMessage(template.get("MSG_SETUP_VAL_007"))
        }
    }
}
