/*
 * Turns changes of an observed value into remote task commands. The new value only gates the call;
 * the command comes from the robot's remote control signal result, where "1" to "5" mean servo on,
 * start, stop, pause and resume. Each branch checks RemoteTaskRunner.isRunning first, so start
 * runs only when idle and stop, pause and resume only while running. The runner call itself is
 * made inside fx.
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

class RemoteSignalListener<T>(private val popup: NewRemoteTaskPopup) : ChangeListener<T> {
    override fun changed(observable: ObservableValue<out T>, oldValue: T, newValue: T) {
        // A null new value does nothing; a non-null one is not used beyond this check.
        newValue?.let {
            when {
                (popup.robotInfo.remoteControlSignalResultValue.value == "1") -> {
                    popup.logger.info(Tag.PACKET.Received, "커맨드 == ServoOn")
                    fx { servoOnAction(popup) }
                }
                (popup.robotInfo.remoteControlSignalResultValue.value == "2") -> {
                    popup.logger.info(Tag.PACKET.Received, "커맨드 == Task Start")
                    // A repeated "2" while a task runs is ignored rather than restarting it.
                    if (RemoteTaskRunner.isRunning.value.not()) {
                        fx { RemoteTaskRunner.playProgram() }
                    }
                }
                (popup.robotInfo.remoteControlSignalResultValue.value == "3") -> {
                    popup.logger.info(Tag.PACKET.Received, "커맨드 == Task Stop")
                    if (RemoteTaskRunner.isRunning.value) {
                        fx {
                            // In safety stop, reset the signal and issue the command again
                            if (popup.robotInfo.robotStatus.value == RobotState.SAFETY_STOP) {
                                // A property set to its current value fires no change, so writing
                                // "0" first makes the following "3" a real change that listeners
                                // see again.
                                popup.popupView.remoteControlSignal.set("0")
                                popup.popupView.remoteControlSignal.set("3")
                            } else {
                                RemoteTaskRunner.stopProgram()
                            }
                        }
                    }
                }
                (popup.robotInfo.remoteControlSignalResultValue.value == "4") -> {
                    popup.logger.info(Tag.PACKET.Received, "커맨드 == Task Pause")
                    if (RemoteTaskRunner.isRunning.value) {
                        fx {
                            // isRunning is checked again when the block runs, so a task that ended
                            // in between is not paused; the empty branch does nothing.
                            if (RemoteTaskRunner.isRunning.value.not()) {

                            } else {
                                RemoteTaskRunner.pauseProgram()
                            }
                        }
                    }
                }
                (popup.robotInfo.remoteControlSignalResultValue.value == "5") -> {
                    popup.logger.info(Tag.PACKET.Received, "커맨드 == Task Resume")
                    if (RemoteTaskRunner.isRunning.value) {
                        fx {
                            // In safety stop, reset the signal and issue the command again
                            if (popup.robotInfo.robotStatus.value == RobotState.SAFETY_STOP) {
                                // Same reset as for stop: "0" then "5" makes the resume signal
                                // change again.
                                popup.popupView.remoteControlSignal.set("0")
                                popup.popupView.remoteControlSignal.set("5")
                            } else {
                                // Resume goes through playProgram; when it returns true the block
                                // waits 1500 ms before finishing, otherwise it finishes at once.
                                if (RemoteTaskRunner.playProgram()) {
                                    delay(Duration.ofMillis(1500))
                                } else {
                                    delay(Duration.ofMillis(0))
                                }
                            }
                        }
                    }
                }
                else -> {
                    // Any other code, including "0", is only logged.
                    popup.logger.info(Tag.PACKET.Received, "커맨드 Invalid")
                }
            }
        }
    }
}
