/*
 * Requests the device state, then, only while the robot status is READY, sends an EXECUTE homing
 * command chosen by the home position.
 */
package dra.smartcontroller.view.setup.cobosol

import dra.drcf.client.packet.ExecuteType
import dra.drcf.client.packet.RobotState
import dra.dsl.workcell.static_.HomePosition

class PressedHomePositionLambda(private val controller: CobosolController, private val homePosition: HomePosition?) {
	suspend operator fun invoke() {
		controller.ioController.engine.client.sendRequestDeviceState()
		if (controller.robotInfo.robotStatus.value != RobotState.READY) return
		
		// Enabled positions use user-home safety; disabled or null positions use standard robot
		// homing.
		homePosition?.apply {
			if (enable) {
				controller.ioController.engine.client.sendUserHomeInformationSafety(ExecuteType.EXECUTE)
			} else {
				controller.ioController.engine.client.sendSetRobotHoming(ExecuteType.EXECUTE)
			}
		} ?: controller.ioController.engine.client.sendSetRobotHoming(ExecuteType.EXECUTE)
	}
}
