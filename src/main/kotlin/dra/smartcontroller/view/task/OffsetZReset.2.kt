/*
 * Handles a button action by asking the popup's model to reset the Z offset setting through the
 * same model that the adjust handlers use.
 */
package dra.smartcontroller.view.task

import dra.node.advanced.WeldingInfoController.SettingTarget

import javafx.beans.binding.BooleanBinding
import javafx.event.ActionEvent

class OffsetZReset(private val popup: WeldingControlPopup, private val enableBtnOffset: BooleanBinding) {

	suspend operator fun invoke(event: ActionEvent) {
		popup.model.resetSettingValue(SettingTarget.OFFSETZ)
	}
}
