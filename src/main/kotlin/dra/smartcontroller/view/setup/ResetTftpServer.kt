/*
 * On the IO dispatcher, stops any existing TFTP server and replaces it with a new one serving the
 * temp folder; any failure is logged.
 */
package dra.smartcontroller.view.setup

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.anarres.tftp.protocol.resource.TftpFileChannelDataProvider
import org.anarres.tftp.server.netty.TftpServer

private suspend fun RobotUpdateIntegrationPopup.resetTftpServer() {
    // reset tftp server
    withContext(Dispatchers.IO) {
        try {
            (tftpServer.value as TftpServer?)?.stop()
            // If the constructor below throws, tftpServer stays null rather than keeping the
            // stopped server.
            tftpServer.value = null

            tftpServer.value = TftpServer(TftpFileChannelDataProvider(File(tempFolderPath).absolutePath))
        } catch (e: java.lang.Exception) {
            logger.error("Failed to reset TFTP server", e)
        }
    }
}
