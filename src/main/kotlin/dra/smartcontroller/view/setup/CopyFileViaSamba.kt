/*
 * Copies the chosen file into the Samba folder, then requests a remote update run that names the
 * file; a FileSystemException is logged and saved to error.
 */
package dra.smartcontroller.view.setup

import dra.engine.SambaManager
import dra.logger.Tag
import java.io.File

internal suspend fun RobotUpdateIntegrationPopup.copyFileViaSamba(serverStart: SambaManager) {
    try {
        // Overwrite is true, so an existing file with the same name in the share is replaced.
        val copied = fileValue.value.copyTo(File("${serverStart.path}/${fileValue.value.name}"), true)
        logger.info(Tag.PACKET.Send, "success file copy use ssamba : ${copied.absolutePath}")
        io.engine.client.sendReqUpdateRunRemote(listOf<Short>(1, 1, 1, 1, 1, 1, 1, 1, 1), 1, "", fileValue.value.name)
    } catch (e: FileSystemException) {
        logger.error("file : ${e.file.absolutePath}, other : ${e.other?.absolutePath}, reason : ${e.reason ?: ""}", e)
        error.value = e.toString()
    }
}
