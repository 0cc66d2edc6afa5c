/*
 * Handles the normal-IO power button mode: NORMAL is only logged, while PUSH sends a power-off
 * request for the interface board straight away, with no confirmation popup. A null mode logs only
 * the start message.
 */
package dra.smartcontroller.view

import dra.drcf.client.packet.PowerManageTarget
import dra.drcf.client.packet.PowerManageType
import dra.drcf.client.packet.PowerNormalIoButtonOperatingMode
import dra.fx.fx
import dra.logger.Tag

internal class PowerNormalIoButtonListener(
    private val view: MainView
) : (PowerNormalIoButtonOperatingMode?) -> Unit {
    override fun invoke(mode: PowerNormalIoButtonOperatingMode?) {
        view.logger.info(Tag.UI.UserEvent, "robotInfo.powerNormalIoButtonOperatingMode.onChange start")
        // Any mode other than NORMAL or PUSH does nothing here.
        mode?.let {
            when (it) {
                PowerNormalIoButtonOperatingMode.NORMAL -> view.logger.info(Tag.UI.UserEvent, "robotInfo.powerNormalIoButtonOperatingMode.onChange PowerNormalIoButtonOperatingMode.NORMAL : $it")
                PowerNormalIoButtonOperatingMode.PUSH -> {
                    // Only the PUSH path goes through fx; the NORMAL log runs directly.
                    fx {
                        view.logger.info(Tag.UI.UserEvent, "robotInfo.powerNormalIoButtonOperatingMode.onChange PowerNormalIoButtonOperatingMode.PUSH : $it")
                        view.io.engine.client.sendPowerControl(PowerManageTarget.INTERFACE_BOARD, PowerManageType.POWER_OFF)
                    }
                }
            }
        }
    }
}
