/*
 * Handles a shutdown request inside an fx block: with a connected engine client, it asks the
 * interface board to power off; otherwise it exits the JavaFX platform and ends the process with
 * status 0.
 */
package dra.smartcontroller.view

import dra.drcf.client.packet.PowerManageTarget
import dra.drcf.client.packet.PowerManageType
import dra.fx.fx
import javafx.application.Platform
import kotlin.system.exitProcess

internal class ShutdownProcessListener(private val view: MainView) : () -> Unit {
    override fun invoke() {
        fx {
            if (view.io.engine.client.isConnected()) {
                view.io.engine.client.sendPowerControl(
                    PowerManageTarget.INTERFACE_BOARD,
                    PowerManageType.POWER_OFF
                )
            } else {
                Platform.exit()
                exitProcess(0)
            }
        }
    }
}
