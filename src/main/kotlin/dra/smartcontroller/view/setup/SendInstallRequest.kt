/*
 * Sends an install request: the order's ordinal, "<sep>", then the remote file names joined by
 * commas.
 */
package dra.smartcontroller.view.setup

import dra.engine.Identify
import dra.engine.Order

suspend fun sendInstallRequest(remoteFiles : List<String>) {
    RobotUpdate.io.engine.client.sendMessaging(Identify.WINDRSC.from, Identify.TP.to, "${Order.WCI_INSTALL_REQ.ordinal}<sep>${remoteFiles.joinToString(",")}")
}
