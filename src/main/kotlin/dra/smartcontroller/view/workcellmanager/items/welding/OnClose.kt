package dra.smartcontroller.view.workcellmanager.items.welding

import javafx.event.ActionEvent

/**
 * Executed when user click the `close` button.
 */
fun WeavingCircularSettingPopup.onClose(event: ActionEvent) {
    // Closes directly; unlike back, nothing is sent on the channel.
    closePopup()
}
