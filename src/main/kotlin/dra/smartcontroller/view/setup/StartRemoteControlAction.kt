/*
 * Action handler that delegates to startRemoteControlView without reading the event.
 */
package dra.smartcontroller.view.setup

import javafx.event.ActionEvent

internal suspend fun SetupRemoteControlView.startRemoteControl(event: ActionEvent) {
    startRemoteControlView()
}
