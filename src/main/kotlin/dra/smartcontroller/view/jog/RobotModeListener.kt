/*
 * When the robot reports JOG mode, logs the granted-real value and resends the simulator's current
 * real or virtual run mode; any other mode, including null, is ignored.
 */
package dra.smartcontroller.view.jog

import dra.fx.runFx
import dra.logger.Tag
import dra.smartcontroller.simulator.JogSimulator

class RobotModeListener(
    private val view: JogSimulatorView,
    private val simulator: JogSimulator
): (String?) -> Unit {
    override fun invoke(mode: String?) {
        if (mode == "JOG") {
            view.logger.info(Tag.UI.Common, "robotInfo.grantedIsReal : ${view.robotInfo.grantedIsReal.value}")
            val isReal = simulator.isReal.value

            runFx {
                sendRunMode(view, isReal)
            }
        }
    }
}
