/*
 * Listens to robot state changes, refreshing the popup's status for each non-null new state and
 * restoring remote control mode when the previous state was a safety stop.
 */
package dra.smartcontroller.view

import dra.drcf.client.packet.RobotState
import dra.fx.fx

import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

internal class RobotStateChangeListener<T>(private val popup: RemoteTaskPopup) : ChangeListener<T> {

    override fun changed(observable: ObservableValue<out T>, oldValue: T, newValue: T) {
        val new = newValue as RobotState?
        val old = oldValue as RobotState?
        if (new != null) {
            popup.updateRobotStatus()
        }

        // Leaving a safety stop puts the popup back into remote control mode
        fx {
            // No else branch here, so a null or any other old state does nothing.
            when (old) {
                RobotState.SAFETY_STOP,
                RobotState.SAFETY_STOP_CRITICAL
                -> popup.setRemoteControlMode()
            }
        }
    }
}
