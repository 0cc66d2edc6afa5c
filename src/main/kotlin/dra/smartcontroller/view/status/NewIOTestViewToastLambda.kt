/*
 * On action, saves the task data, shows a toast with a templated result message, then clears the
 * change flag.
 */
package dra.smartcontroller.view.status

import dra.common.template

import javafx.event.ActionEvent

@Suppress("UNUSED_PARAMETER")
internal class NewIOTestViewToastLambda (private val view: NewIOTestView) {
	suspend fun invoke(event: ActionEvent) {
		view.ioAliasDataController.saveTaskData()
		view.popupView.toast(template["MSG_COM_RESULT_005"])
		// If saving throws, this line is skipped and the flag stays set.
		view.ioAliasDataController.isChange.value = false
	}
}
