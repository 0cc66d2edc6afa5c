/*
 * A suspendable click handler that switches on the remote control view flag.
 */
package dra.smartcontroller.view.test

import javafx.event.ActionEvent

class RemoteControlEnableAction(private val view: TestingView) : suspend (ActionEvent) -> Unit {
    override suspend fun invoke(event: ActionEvent) {
        // The handler only ever sets the flag to true and never clears it.
        view.robotInfo.remoteControlViewEnabled.value = true
    }
}
