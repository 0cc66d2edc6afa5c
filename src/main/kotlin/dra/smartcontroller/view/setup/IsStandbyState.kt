/*
 * Treats the robot as on standby only in the READY or HAND_GUIDING state.
 */
package dra.smartcontroller.view.setup

import dra.drcf.client.packet.RobotState

internal object IsStandbyState : (RobotState) -> Boolean {
    override fun invoke(state: RobotState): Boolean {
        return state == RobotState.READY || state == RobotState.HAND_GUIDING
    }
}
