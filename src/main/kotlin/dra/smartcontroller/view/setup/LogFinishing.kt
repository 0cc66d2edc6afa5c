/*
 * Sends a "Finishing..." line through resLogInfo as a ResUpdateLogInfo.
 */
package dra.smartcontroller.view.setup

import dra.drcf.client.packet.ResUpdateLogInfo

private fun RobotUpdateIntegrationPopup.logFinishing() {
    resLogInfo(ResUpdateLogInfo("Finishing..."))
}
