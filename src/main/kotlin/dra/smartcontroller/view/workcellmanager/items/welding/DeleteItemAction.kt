/*
 * Asks the popup's model to delete one item, then reports DELETE on the popup's channel and clears
 * the popup's data.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import java.util.UUID

import javafx.event.ActionEvent

class DeleteItemAction(private val popup: DigitalWeldingConditionSettingPopup, private val itemId : UUID) {
    suspend fun invoke(event: ActionEvent) {
        // A false result ends the action here, so nothing is sent and the data stays.
        if (!popup.model.deleteItem(itemId)) {
            return
        }
        popup.channel.send(Pair(PopupResult.DELETE, null))
        popup.clearData()
    }
}
