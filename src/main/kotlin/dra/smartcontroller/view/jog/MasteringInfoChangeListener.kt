/*
 * Turns a change in mastering info into jog-view actions, all inside an fx block that sets run
 * mode true first and calls setRunMode() again at the end. NECESSARY shows a mastering safety
 * popup: pressing it starts a homing command and releasing it stops that command. COMPLETE sends
 * the same stop. The command depends on the work cell's HomePosition: user-home safety if one
 * exists and is enabled, otherwise robot homing. Each start is paired with a heartbeat Start, and
 * each stop with a heartbeat Stop.
 */
package dra.smartcontroller.view.jog

import dra.drcf.client.packet.ExecuteType
import dra.drcf.client.packet.MasteringInfoType
import dra.drcf.client.packet.RobotState
import dra.dsl.workcell.static_.HomePosition
import dra.fx.fx
import dra.smartcontroller.view.jog.controllers.HeartBeatTransition.Msg

import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class MasteringInfoChangeListener<T>(
    private val jogView: JogView
) : ChangeListener<T> {
    override fun changed(observable: ObservableValue<out T>?, oldValue: T, newValue: T) {
        // A null value returns here, before fx, so run mode is left unchanged.
        val newMode = newValue as MasteringInfoType?

        newMode ?: return

        fx {
            jogView.setRunMode(true)
            // This is read once per change and captured by the popup callbacks, so pressing and
            // releasing always use the same command kind.
            val homePosition =
                jogView.io.engine.workCellManager.all().firstOrNull { it is HomePosition } as? HomePosition

            when (newMode) {
                MasteringInfoType.NECESSARY -> {
                    // Earlier mastering popups are closed first, so repeated NECESSARY values
                    // leave one popup.
                    jogView.popupView.closeSafetyMessageMasteringPopups()
                    jogView.popupView.safetyMessageMastering(pressedEvent = {
                        val client = jogView.io.engine.client
                        client.sendRequestDeviceState()
                        if (jogView.robotInfo.robotStatus.value as RobotState == RobotState.READY) {
                            if (homePosition == null) {
                                client.sendSetRobotHoming(ExecuteType.EXECUTE)
                                jogView.heartBeatTransition.update(Msg.Start)
                            } else if (homePosition.enable) {
                                client.sendUserHomeInformationSafety(ExecuteType.EXECUTE)
                                jogView.heartBeatTransition.update(Msg.Start)
                            } else if (!homePosition.enable) {
                                client.sendSetRobotHoming(ExecuteType.EXECUTE)
                                jogView.heartBeatTransition.update(Msg.Start)
                            }
                        }
                    }, releasedEvent = {
                        val client = jogView.io.engine.client
                        if (homePosition == null) {
                            // Release stops the heartbeat before sending STOP, the reverse of the
                            // press order.
                            jogView.heartBeatTransition.update(Msg.Stop)
                            client.sendSetRobotHoming(ExecuteType.STOP)
                        } else if (homePosition.enable) {
                            jogView.heartBeatTransition.update(Msg.Stop)
                            client.sendUserHomeInformationSafety(ExecuteType.STOP)
                        } else if (!homePosition.enable) {
                            jogView.heartBeatTransition.update(Msg.Stop)
                            client.sendSetRobotHoming(ExecuteType.STOP)
                        }
                    })
                }
                // This repeats the release logic, so completion stops homing even without a
                // release.
                MasteringInfoType.COMPLETE -> {
                    fx {
                        val client = jogView.io.engine.client
                        if (homePosition == null) {
                            jogView.heartBeatTransition.update(Msg.Stop)
                            client.sendSetRobotHoming(ExecuteType.STOP)
                        } else if (homePosition.enable) {
                            jogView.heartBeatTransition.update(Msg.Stop)
                            client.sendUserHomeInformationSafety(ExecuteType.STOP)
                        } else if (!homePosition.enable) {
                            jogView.heartBeatTransition.update(Msg.Stop)
                            client.sendSetRobotHoming(ExecuteType.STOP)
                        }
                    }
                }
                else -> {
                }
            }
            // For NECESSARY, this runs right after the popup opens, not after release.
            jogView.setRunMode()
        }
    }
}
