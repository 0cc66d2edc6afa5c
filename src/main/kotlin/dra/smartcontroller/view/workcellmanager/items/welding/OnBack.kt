package dra.smartcontroller.view.workcellmanager.items.welding

import javafx.event.ActionEvent

/**
 * Executed when user click the `back` button.
 */
suspend fun WeavingCircularSettingPopup.onBack(event: ActionEvent) {
    // Sends BACK with a null id; send may suspend until the channel accepts it.
    channel.send(PopupResult.BACK to null)
}
