/*
 * Deletes the given item through the model, and sends a DELETE result only if the deletion
 * succeeded.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import java.util.UUID

import javafx.event.ActionEvent

internal suspend fun WeavingTrapezoidalSettingPopup.handleAction2(event: ActionEvent, itemId: UUID) {
    if(model.deleteItem(itemId)) {
        channel.send(Pair(PopupResult.DELETE, null))
    }
}
