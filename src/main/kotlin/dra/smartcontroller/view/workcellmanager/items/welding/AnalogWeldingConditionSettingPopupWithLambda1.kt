/*
 * On an action event, deletes itemId through the popup's model and, only if that returns true,
 * sends DELETE paired with null on the popup's channel.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import java.util.UUID

import javafx.event.ActionEvent

internal class AnalogWeldingConditionSettingPopupWithLambda1(
	private val popup: AnalogWeldingConditionSettingPopup,
	private val itemId: UUID
) {
	suspend operator fun invoke(event: ActionEvent) {
		if (popup.model.deleteItem(itemId)) {
			popup.channel.send(PopupResult.DELETE to null)
		}
	}
}
