/*
 * Handles a download-state packet only when robotInfo.authority is granted: states 0 and 1 return
 * early, 2 logs success, and 3 falls back to copying over Samba. States 2, 3 and any other value
 * end by clearing temp files and the TFTP server.
 */
package dra.smartcontroller.view.setup

import dra.drcf.client.packet.ResPackageDownloadState
import dra.engine.SambaManager
import dra.engine.USER
import dra.extenstion.isGranted
import dra.logger.Tag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RobotUpdateIntegrationPopup.handleResDownloadState(state: ResPackageDownloadState) {
    if (!robotInfo.authority.isGranted) return
    logger.info(Tag.PACKET.Received, "call newUpdateDownloadState.onChange(${state.state})")
    when (state.state.toInt()) {
        0 -> {
            return
        }
        1 -> {
            logger.info(Tag.SYSTEM.Update, "Start file download")
            return
        }
        2 -> {
            logger.info(Tag.SYSTEM.Update, "Success file download")
        }
        3 -> {
            logger.info(Tag.SYSTEM.Update, "Fail file download. Retry use file server.")
            val server = SambaManager(USER.DRA).serverStart
            withContext(Dispatchers.IO) {
                copyFileViaSamba(server)
            }
            // serverClose is read after the copy finishes; when it is false, no success is logged,
            // but cleanup below still runs.
            if (server.serverClose) {
                logger.info(Tag.SYSTEM.Update, "Success file download")
            }
        }
    }
    // delete temp files and stop tftp server
    withContext(Dispatchers.IO) {
        clearDownloadState()
    }
}
