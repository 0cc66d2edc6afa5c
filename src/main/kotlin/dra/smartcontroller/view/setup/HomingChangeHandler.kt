/*
 * Reacts to a change in the homing flag by starting or stopping robot homing, but only while the
 * process button view is enabled. The work runs on the FX thread: it logs the change, asks the
 * client for the device state, and then picks the first HomePosition from the work cell. An
 * enabled home position selects the user-home safety command, and otherwise plain robot homing is
 * sent. Every branch also sends Start or Stop to the hold-to-run heartbeat transition.
 */
package dra.smartcontroller.view.setup

import dra.drcf.client.packet.ExecuteType
import dra.drcf.client.packet.RobotState
import dra.dsl.workcell.static_.HomePosition
import dra.engine.communicator.HoldToRun
import dra.fx.fx
import dra.logger.Tag

internal class HomingChangeHandler(private val popup: NewProcessButtonPopup) : (Boolean) -> Unit {
    override fun invoke(isHoming: Boolean) {
        if (!popup.robotInfo.processButtonViewEnabled.value) {
            return
        }

        fx {
            popup.logger.info(Tag.UI.Common, "robotInfo.processButtonHomming.onChange - $isHoming")

            val client = popup.io.engine.client
            client.sendRequestDeviceState()

            val workCellManager = popup.io.engine.workCellManager
            // Only the first HomePosition counts. With none, home is null, so the enable checks
            // below are false and plain robot homing is used.
            val home = workCellManager.all().firstOrNull { it is HomePosition } as? HomePosition

            when {
                isHoming && popup.robotInfo.robotStatus.value == RobotState.READY -> {
                    when {
                        home?.enable == true -> client.sendUserHomeInformationSafety(ExecuteType.EXECUTE)
                        else -> client.sendSetRobotHoming(ExecuteType.EXECUTE)
                    }

                    popup.heartBeatTransition.update(HoldToRun.Msg.Start)
                }
                // Also reached when isHoming is true but the status is not READY, so that change
                // sends STOP rather than EXECUTE.
                home?.enable == true -> {
                    client.sendUserHomeInformationSafety(ExecuteType.STOP)
                    popup.heartBeatTransition.update(HoldToRun.Msg.Stop)
                }
                else -> {
                    client.sendSetRobotHoming(ExecuteType.STOP)
                    popup.heartBeatTransition.update(HoldToRun.Msg.Stop)
                }
            }
        }
    }
}
