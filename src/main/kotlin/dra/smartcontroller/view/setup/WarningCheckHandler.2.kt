/*
 * Reacts to an action event by setting warningCheck to true and showing warning MSG_SETUP_VAL_007,
 * but only while isNotChecked is true.
 */
package dra.smartcontroller.view.setup

import dra.common.template

import javafx.event.ActionEvent

internal class WarningCheckHandler(private val popup: ProcessButtonPopup) {
    suspend operator fun invoke(it: ActionEvent) {
        if (popup.viewModel.isNotChecked.value) {
            popup.viewModel.warningCheck.value = true
            popup.popupView.warningMessage(template.get("MSG_SETUP_VAL_007"))
        }
    }
}
