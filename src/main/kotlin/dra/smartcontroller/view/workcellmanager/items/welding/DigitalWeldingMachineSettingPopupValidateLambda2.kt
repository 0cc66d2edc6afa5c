/*
 * Shows a warning on the popup's view, built from the MSG_WORKCELL_VAL_148 template.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.template
import tornadofx.get

internal suspend fun DigitalWeldingMachineSettingPopupValidateLambda2(fragment: DigitalWeldingMachineSettingFragment, popup: DigitalWeldingMachineSettingPopup) {
	val view = popup.popupView
		// Arguments, in order: the fragment parameters' name, then the W_TP_00911_01 text from
		// popup.messages.
		val message = template.get(
			"MSG_WORKCELL_VAL_148",
			fragment.parameters.name,
			popup.messages["W_TP_00911_01"]
		)
		view.warningMessage(message)
	}
