/*
 * Starts or stops a homing move when a Boolean changes, unless the process button view is
 * disabled. On the FX thread it logs, requests device state and takes the first HomePosition in
 * the work cell. If that one is enabled, the user home command is used; otherwise robot homing is
 * used. The hold-to-run heartbeat starts or stops along with the command.
 */
package dra.smartcontroller.view.setup

import dra.drcf.client.packet.ExecuteType
import dra.drcf.client.packet.RobotState
import dra.dsl.workcell.static_.HomePosition
import dra.engine.communicator.HoldToRun
import dra.fx.fx
import dra.logger.Tag

internal class ProcessButtonPopup6(private val popup: ProcessButtonPopup) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {

        // With the view disabled the change is dropped, so neither start nor stop is sent.
        if (popup.robotInfo.processButtonViewEnabled.value.not()) {
            return
        }

        fx {
            popup.logger.info(Tag.UI.Common, "robotInfo.processButtonHomming.onChange - $value")

            popup.io.engine.client.sendRequestDeviceState()

            val user = popup.io.engine
                    .workCellManager
                    .all()
                    .filterIsInstance<HomePosition>()
                    .firstOrNull()

            // Every other case sends STOP, including true while the robot is not READY.
            if (value && popup.robotInfo.robotStatus.value == RobotState.READY) {
                if (user != null && user.enable) {
                    popup.io.engine.client.sendUserHomeInformationSafety(ExecuteType.EXECUTE)
                } else {
                    popup.io.engine.client.sendSetRobotHoming(ExecuteType.EXECUTE)
                }
                popup.heartBeatTransition.update(HoldToRun.Msg.Start)
            } else {
                if (user != null && user.enable) {
                    popup.io.engine.client.sendUserHomeInformationSafety(ExecuteType.STOP)
                } else {
                    popup.io.engine.client.sendSetRobotHoming(ExecuteType.STOP)
                }
                popup.heartBeatTransition.update(HoldToRun.Msg.Stop)
            }
        }
    }
}
