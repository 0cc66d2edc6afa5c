/*
 * Handles a button action by asking the popup's model to adjust the Z offset setting, passing true
 * as the direction flag.
 */
package dra.smartcontroller.view.task

import dra.node.advanced.WeldingInfoController.SettingTarget

import javafx.beans.binding.BooleanBinding
import javafx.event.ActionEvent

class OffsetZIncrease(private val popup: WeldingControlPopup, private val enableBtnOffset: BooleanBinding) {

	suspend operator fun invoke(event: ActionEvent) {
		// OffsetZDecrease makes this same call with false.
		popup.model.adjustSettingValue(SettingTarget.OFFSETZ,true)
	}
}
