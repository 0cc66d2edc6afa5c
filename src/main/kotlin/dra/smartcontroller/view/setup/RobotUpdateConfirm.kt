/*
 * Asks the user to confirm the update in a popup, then installs the view's selected file.
 */
package dra.smartcontroller.view.setup

import dra.common.template
import dra.smartcontroller.view.installPopup

import javafx.event.ActionEvent

internal class RobotUpdateConfirm(private val view: SetupRobotUpdateView) {
	suspend operator fun invoke(event: ActionEvent) {
		val pv = view.popupView
		val confirm = pv.confirmationOk(template.get("MSG_UPDATE_VAL_016"))
		// Declining ends the handler with nothing installed.
		if (!confirm) return
		view.popupView.installPopup(arrayOf("dr3", "dr3.240"), view.fileValue)
	}
}
