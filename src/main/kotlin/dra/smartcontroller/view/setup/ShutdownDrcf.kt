/*
 * Asks the DRCF target to close its program via a power-control message on the controller's
 * client.
 */
package dra.smartcontroller.view.setup

import dra.drcf.client.packet.PowerManageTarget
import dra.drcf.client.packet.PowerManageType
import dra.engine.IoController

suspend fun shutdownDrcf(io : IoController) {
    io.engine.client.sendPowerControl(PowerManageTarget.DRCF, PowerManageType.PROGRAM_CLOSE)
}
