/*
 * Sends the STOP form of the homing command, using user-home safety for an enabled home position
 * and standard homing otherwise, with no robot-state check.
 */
package dra.smartcontroller.view.setup.cobosol

import dra.drcf.client.packet.ExecuteType
import dra.dsl.workcell.static_.HomePosition

class ReleasedHomePositionLambda(private val controller: CobosolController, private val homePosition: HomePosition?) {
	suspend operator fun invoke() {
		homePosition?.apply {
			if (enable) {
				controller.ioController.engine.client.sendUserHomeInformationSafety(ExecuteType.STOP)
			}
			if (!enable) {
				controller.ioController.engine.client.sendSetRobotHoming(ExecuteType.STOP)
			}
		} ?: controller.ioController.engine.client.sendSetRobotHoming(ExecuteType.STOP)
	}
}
