/*
 * Saves the task data, shows a toast with a template message, then clears the change flag; if
 * saving throws, the flag stays set.
 */
package dra.smartcontroller.view.status

import dra.common.template

import javafx.event.ActionEvent

class SaveTaskDataHandler(private val view: OldIOTestView) {
    suspend operator fun invoke(event: ActionEvent) {
        view.ioAliasDataController.saveTaskData()
        view.popupView.toast(template["MSG_COM_RESULT_005"])
        view.ioAliasDataController.isChange.value = false
    }
}
