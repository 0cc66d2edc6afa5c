/*
 * Reacts to mastering status updates. It ignores null values and ignores updates while the jog
 * view is shown. It then looks up the work cell's first HomePosition once, and both popup handlers
 * use that result. On NECESSARY it opens a mastering safety popup whose press and release handlers
 * start and stop the homing command and the heartbeat transition. On COMPLETE it stops them the
 * same way as a release.
 */
package dra.smartcontroller.view

import dra.drcf.client.packet.ExecuteType
import dra.drcf.client.packet.MasteringInfoType
import dra.drcf.client.packet.RobotState
import dra.dsl.workcell.static_.HomePosition
import dra.fx.fx
import dra.smartcontroller.view.jog.JogView
import dra.smartcontroller.view.jog.controllers.HeartBeatTransition

private class MasteringInfoListener(private val view: MainView) : (MasteringInfoType?) -> Unit {

    override fun invoke(masteringInfoType: MasteringInfoType?) {

        if (masteringInfoType == null) return
        // No mastering popup is raised or cleared while the jog view is the main sub-view.
        if (view.ui.mainSubView.value is JogView) return

        fx {
            // Only the first HomePosition counts. Null means none exists, and every branch then
            // uses the robot's own homing command.
            val home = view.io.engine.workCellManager.all().firstOrNull { it is HomePosition } as? HomePosition
            // Runs when the mastering popup's button is pressed
            val active = suspend suspend@{
                // The device state is requested first, then robotStatus is read. Homing starts
                // only when the status is READY, and otherwise the press does nothing.
                view.io.engine.client.sendRequestDeviceState()
                if (view.robotInfo.robotStatus.value != RobotState.READY) return@suspend

                // If the home position is enabled, the user-home safety command is used. If it is
                // missing or disabled, the robot homing command is used. In every case the
                // heartbeat starts after the command is sent.
                if (home == null) {
                    view.io.engine.client.sendSetRobotHoming(ExecuteType.EXECUTE)
                    view.heartBeatTransition.update(HeartBeatTransition.Msg.Start)
                    return@suspend
                } else {
                    if (home.enable) {
                        view.io.engine.client.sendUserHomeInformationSafety(ExecuteType.EXECUTE)
                        view.heartBeatTransition.update(HeartBeatTransition.Msg.Start)
                        return@suspend
                    } else {
                        view.io.engine.client.sendSetRobotHoming(ExecuteType.EXECUTE)
                        view.heartBeatTransition.update(HeartBeatTransition.Msg.Start)
                        return@suspend
                    }
                }
            }

            // Runs when the mastering popup's button is released
            val inactive = suspend suspend@{
                // This mirrors the press branches with STOP, but the heartbeat is stopped before
                // the command is sent.
                if (home == null) {
                    view.heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
                    view.io.engine.client.sendSetRobotHoming(ExecuteType.STOP)
                    return@suspend
                } else {
                    if (home.enable) {
                        view.heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
                        view.io.engine.client.sendUserHomeInformationSafety(ExecuteType.STOP)
                        return@suspend
                    } else {
                        view.heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
                        view.io.engine.client.sendSetRobotHoming(ExecuteType.STOP)
                        return@suspend
                    }
                }
            }

            // Only COMPLETE and NECESSARY are handled, and any other value leads to no action.
            when (masteringInfoType) {
                MasteringInfoType.COMPLETE -> {
                    // This repeats the release logic, so the same command that a press started is
                    // stopped and the heartbeat ends.
                    fx {
                        if (home == null) {
                            view.heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
                            view.io.engine.client.sendSetRobotHoming(ExecuteType.STOP)
                        } else {
                            if (home.enable) {
                                view.heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
                                view.io.engine.client.sendUserHomeInformationSafety(ExecuteType.STOP)
                            } else {
                                view.heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
                                view.io.engine.client.sendSetRobotHoming(ExecuteType.STOP)
                            }
                        }
                    }
                }
                MasteringInfoType.NECESSARY -> {
                    // Earlier mastering popups are closed first so only one is shown. The jog-plus
                    // popup is disabled just before safetyMessageMastering is called and
                    // re-enabled right after it returns.
                    view.popupView.closeSafetyMessageMasteringPopups()
                    view.robotInfo.disableJogPlusPopup(true)
                    view.popupView.safetyMessageMastering(active, inactive)
                    view.robotInfo.disableJogPlusPopup(false)
                }
            }
        }
    }
}
