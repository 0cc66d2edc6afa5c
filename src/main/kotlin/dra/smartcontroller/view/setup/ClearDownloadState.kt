/*
 * Deletes the temp folder tree, then stops any TFTP server, swallowing any exception the stop
 * throws.
 */
package dra.smartcontroller.view.setup

import org.anarres.tftp.server.netty.TftpServer
import java.io.File

internal fun RobotUpdateIntegrationPopup.clearDownloadState() {
    File(tempFolderPath).deleteRecursively()
    try {
        (tftpServer.value as TftpServer?)?.stop()
    } catch (ignore: Exception) {
    }
}
