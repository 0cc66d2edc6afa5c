/*
 * Shows a warning on the popup's view, built from the MSG_WORKCELL_VAL_149 template.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.template
import tornadofx.get

internal suspend fun DigitalWeldingMachineSettingPopupValidateLambda12(popup: DigitalWeldingMachineSettingPopup) {
	val view = popup.popupView
		// Its single argument is the W_TP_00739_01 text from popup.messages, with no name.
		val message = template.get(
			"MSG_WORKCELL_VAL_149",
			popup.messages["W_TP_00739_01"]
		)
		view.warningMessage(message)
	}
