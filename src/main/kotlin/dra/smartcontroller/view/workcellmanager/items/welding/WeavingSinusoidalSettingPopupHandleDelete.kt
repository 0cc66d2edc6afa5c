/*
 * Deletes the item, and reports a delete result only when the model confirms success.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import java.util.UUID

import javafx.event.ActionEvent

internal suspend fun WeavingSinusoidalSettingPopup.handleDelete(event: ActionEvent, itemId: UUID) {
    if (model.deleteItem(itemId)) {
        channel.send(PopupResult.DELETE to null)
    }
}
