/*
 * On a plain safety stop, writes two values to the remote control signal in sequence; in any other
 * state it stops the remote program.
 */
package dra.smartcontroller.view

import dra.drcf.client.packet.RobotState
import dra.smartcontroller.simulator.RemoteTaskRunner

internal class StopOrSignalAction(private val popup: RemoteTaskPopup) {
    suspend fun run() {
        // SAFETY_STOP_CRITICAL does not match this check, so it takes the stop branch.
        if (popup.robotInfo.robotStatus.value == RobotState.SAFETY_STOP) {
            popup.popupView.remoteControlSignal.set("0")
            popup.popupView.remoteControlSignal.set("3")
        } else {
            RemoteTaskRunner.stopProgram()
        }
    }
}
