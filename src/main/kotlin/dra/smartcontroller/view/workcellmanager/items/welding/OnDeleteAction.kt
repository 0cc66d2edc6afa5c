/*
 * Button handler that asks the popup's model to delete the given item.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import java.util.UUID

import javafx.event.ActionEvent

internal class OnDeleteAction(
        private val popup: WeavingZigzagSettingPopup,
        private val itemId: UUID
) {
    suspend operator fun invoke(event: ActionEvent) {
        // DELETE goes to the channel only when deleteItem returns true. A refused or failed delete
        // sends nothing.
        if(popup.model.deleteItem(itemId)) {
            popup.channel.send(PopupResult.DELETE to null)
        }
    }
}
