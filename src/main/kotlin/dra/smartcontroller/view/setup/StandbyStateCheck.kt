/*
 * Predicate that is true only for READY or HAND_GUIDING; every other robot state gives false.
 */
package dra.smartcontroller.view.setup

import dra.drcf.client.packet.RobotState

object StandbyStateCheck : (RobotState) -> Boolean {
    override fun invoke(state: RobotState): Boolean {
        return state == RobotState.READY || state == RobotState.HAND_GUIDING
    }
}
