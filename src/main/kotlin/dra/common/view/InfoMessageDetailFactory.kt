/*
 * Creates an InformationDetailPopup from a message and detail, first resetting the view's message
 * container margin to PopupLocation.default.
 */
package dra.common.view

import javafx.scene.layout.StackPane

import kotlinx.coroutines.channels.SendChannel

internal class InfoMessageDetailFactory(
	private val view: PopupView,
	private val message: String,
	private val detail: String
) : (SendChannel<Boolean>) -> InformationDetailPopup {
	override fun invoke(channel: SendChannel<Boolean>): InformationDetailPopup {
		StackPane.setMargin(view.fxPaneMsgContainer, PopupLocation.default)

		// isRemoteControl is read per invocation, so each popup gets its current value.
		return InformationDetailPopup(channel, message, detail, view.isRemoteControl.value)
	}
}
