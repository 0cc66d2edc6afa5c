package dra.smartcontroller.view.workcellmanager.items.welding

import java.util.UUID

import javafx.event.ActionEvent

/**
 * Executed when user click the `delete` button.
 */
suspend fun WeavingCircularSettingPopup.onDelete(event: ActionEvent, itemId: UUID) {
    // If the delete fails, nothing is sent on the channel.
    if (model.deleteItem(itemId)) {
	channel.send(PopupResult.DELETE to null)
    }
}
