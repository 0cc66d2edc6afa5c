/*
 * Closes the popup directly without sending anything on the channel.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import javafx.event.ActionEvent

internal suspend fun WeavingSinusoidalSettingPopup.handleClose(event: ActionEvent) {
    closePopup()
}
