/*
 * Reacts to an action event by setting messageCheck to true and showing warning MSG_SETUP_VAL_007,
 * but only while isNotChecked is true.
 */
package dra.smartcontroller.view.setup

import dra.common.template

import javafx.event.ActionEvent

internal class MessageCheckHandler(private val popup: ProcessButtonPopup) {
    suspend operator fun invoke(it: ActionEvent) {
        if (popup.viewModel.isNotChecked.value) {
            popup.viewModel.messageCheck.value = true
            popup.popupView.warningMessage(template.get("MSG_SETUP_VAL_007"))
        }
    }
}
