/*
 * Watches the robot state for ToolWeightEditView and ends an automatic measurement when the robot
 * reaches an emergency, safety stop or safe-off state. While auto-measure is on, it logs, sends
 * measuring-complete then manual-enter safety modes through the view's client, clears the flag,
 * resets the button text and marks the result incomplete.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.drcf.client.packet.RobotState
import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.SafetySubState
import dra.logger.Tag

import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

import tornadofx.get
import tornadofx.hide

class RobotStateListener<T>(private val view: ToolWeightEditView) : ChangeListener<T> {
    override fun changed(
        observableValue: ObservableValue<out T>?,
        oldValue: T?,
        newValue: T?
    ) {
        // The value must be a RobotState or null; another type makes the cast throw, and null
        // falls into the empty else branch.
        val robotState = newValue as RobotState?

        when (robotState) {
            RobotState.EMERGENCY_STOP,
            RobotState.SAFETY_STOP,
            RobotState.SAFETY_STOP_CRITICAL,
            RobotState.SAFE_OFF_CRITICAL,
            RobotState.SAFE_OFF -> {
                if(view.isAutoMeasure.value){
                    dra.fx.fx{
                        view.logger.info(
                            Tag.PACKET.Send,
                            "autoMeasure stop Process robotState: $robotState"
                        )

                        val client = view.io.engine.client
                        client.sendSetSafetyMode(SafetyModeType.MEASURING, SafetySubState.COMPLETE)
                        view.io.engine.client.sendSetSafetyMode(SafetyModeType.MANUAL, SafetySubState.ENTER)
                        view.isAutoMeasure.set(false)
                        view.btnAutoMeasure.text = view.messages["W_TP_00068_01"]
                        view.isNotComplete.set(true)
                    }
                }
                // This runs for every listed stop state, even when no auto-measure was active.
                view.loading.hide()
            }
            else -> {}
        }
    }
}
