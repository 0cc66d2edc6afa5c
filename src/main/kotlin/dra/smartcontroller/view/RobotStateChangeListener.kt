/*
 * Reacts to robot state changes for the popup. A non-null new state refreshes its robot status.
 * The fx block then toggles the forced-withdraw button and returns to remote control mode after
 * leaving a safety stop.
 */
package dra.smartcontroller.view

import dra.drcf.client.packet.RobotState
import dra.fx.fx

import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class RobotStateChangeListener<T>(private val popup: NewRemoteTaskPopup) : ChangeListener<T> {

    override fun changed(observable: ObservableValue<out T>, oldValue: T, newValue: T) {
        // Both casts require T to be RobotState.
        val newState = newValue as RobotState?
        val oldState = oldValue as RobotState?
        if (newState != null) {
            popup.updateRobotStatus()
        }
        fx {
            // Visibility reads the popup's current robotInfo status rather than newValue, so it is
            // recomputed even when the new state is null.
            if (popup.robotInfo.robotStatus.value == RobotState.SAFE_OFF_CRITICAL) {
                popup.btnForcedWithdraw.visibleProperty().value = true
            } else {
                popup.btnForcedWithdraw.visibleProperty().value = false
            }
            // Coming out of a safety stop switches back to remote control mode
            if (oldState == RobotState.SAFETY_STOP || oldState == RobotState.SAFETY_STOP_CRITICAL) {
                popup.setRemoteControlMode()
            }
        }
    }
}
