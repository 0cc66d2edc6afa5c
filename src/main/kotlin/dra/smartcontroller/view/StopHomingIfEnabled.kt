/*
 * Stops homing and the heartbeat transition. With no enabled HomePosition, it stops robot homing;
 * otherwise it stops the user-home safety routine.
 */
package dra.smartcontroller.view

import dra.drcf.client.packet.ExecuteType
import dra.dsl.workcell.static_.HomePosition
import dra.smartcontroller.view.jog.controllers.HeartBeatTransition

suspend fun MainView.stopHomingIfEnabled() {
    // Only the first HomePosition in the work cell is checked.
    val homePosition = io.engine.workCellManager.all()
        .firstOrNull { it is HomePosition } as? HomePosition

    if (homePosition == null || !homePosition.enable) {
        heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
        io.engine.client.sendSetRobotHoming(ExecuteType.STOP)
    } else {
        heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
        io.engine.client.sendUserHomeInformationSafety(ExecuteType.STOP)
    }
}
