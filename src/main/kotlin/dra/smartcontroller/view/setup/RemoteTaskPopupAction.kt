/*
 * Action handler that opens the remote task load popup for the model's current task.
 */
package dra.smartcontroller.view.setup

import dra.smartcontroller.view.remoteTaskLoadPopup
import javafx.event.ActionEvent

internal suspend fun SetupRemoteControlView.showRemoteTaskPopup(event: ActionEvent) {
    popupView.remoteTaskLoadPopup(model.task)
}
