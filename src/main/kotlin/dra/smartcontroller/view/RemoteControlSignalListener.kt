/*
 * Reacts to each non-null change of the observed string by reading the popup's remote control
 * result value. It maps codes "1" to "5" to servo-on, task start, stop, pause and resume, and logs
 * each command. Any other code is logged as invalid. The new value is only checked for null, so
 * the command always comes from the result value. Each action runs inside an fx block. Start runs
 * only while RemoteTaskRunner is idle, and stop, pause and resume run only while it is running, so
 * a repeated command does nothing.
 */
package dra.smartcontroller.view

import dra.drcf.client.packet.RobotState
import dra.fx.fx
import dra.logger.Tag
import dra.smartcontroller.simulator.RemoteTaskRunner

import java.time.Duration

import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

import kotlinx.coroutines.time.delay

class RemoteControlSignalListener(private val popup: RemoteTaskPopup)
    : ChangeListener<String> {
    override fun changed(observable: ObservableValue<out String>?, oldValue: String?, newValue: String?) {
        if (newValue != null) {
            when {
                popup.robotInfo.remoteControlSignalResultValue.value == "1" -> {
                    popup.logger.info(Tag.PACKET.Received, "커맨드 == ServoOn")
                    fx { LoadingChangeAction(popup).run() }
                }
                popup.robotInfo.remoteControlSignalResultValue.value == "2" -> {
                    popup.logger.info(Tag.PACKET.Received, "커맨드 == Task Start")
                    // A second start code while a task is already running is ignored.
                    if((!RemoteTaskRunner .isRunning.value)) fx { RemoteTaskRunner.playProgram() }
                }
                popup.robotInfo.remoteControlSignalResultValue.value == "3" -> {
                    popup.logger.info(Tag.PACKET.Received, "커맨드 == Task Stop")
                    if (RemoteTaskRunner.isRunning.value)
                        fx { StopOrSignalAction(popup).run() }
                }
                popup.robotInfo.remoteControlSignalResultValue.value == "4" -> {
                    popup.logger.info(Tag.PACKET.Received, "커맨드 == Task Pause")
                    if (RemoteTaskRunner.isRunning.value)
                        fx { RemoteTaskRunner.pauseProgram() }
                }
                popup.robotInfo.remoteControlSignalResultValue.value == "5" -> {
                    popup.logger.info(Tag.PACKET.Received, "커맨드 == Task Resume")
                    if (RemoteTaskRunner.isRunning.value) fx {
                        // In a safety stop, writing "0" before "5" makes the second set a real
                        // change, so observers of remoteControlSignal are notified again instead
                        // of seeing an unchanged value.
                        if (popup.robotInfo.robotStatus.value == RobotState.SAFETY_STOP){
                            popup.popupView.remoteControlSignal.set("0")
                            popup.popupView.remoteControlSignal.set("5")
                        }
                        else {
                            // playProgram reports whether it started. After a successful resume
                            // the block waits 1500 ms, otherwise it does not wait.
                            val played = RemoteTaskRunner.playProgram()
                            if (played) delay(Duration.ofMillis(1500))
                            else delay(Duration.ofMillis(0))
                        }
                    }
                }
                else -> popup.logger.info(Tag.PACKET.Received, "커맨드 Invalid")
            }
        }
    }
}
