/*
 * Button handler that reports a BACK result, with no item id, on the popup's channel.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import javafx.event.ActionEvent

internal class OnBackAction(private val popup: WeavingZigzagSettingPopup) {
    suspend operator fun invoke(event: ActionEvent) {
        popup.channel.send(PopupResult.BACK to null)
    }
}
