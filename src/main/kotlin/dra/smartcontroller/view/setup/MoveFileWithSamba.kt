/*
 * Transfers a backup archive between winPaths and the Samba shared directory. For a backup, it
 * moves the file out of the share into winPaths. For a restore, it copies the file from winPaths
 * into the share. The server is closed after the transfer, and also when the transfer throws.
 */
package dra.smartcontroller.view.setup

import dra.engine.SambaManager
import dra.engine.USER
import dra.furcation.Furcation
import dra.logger.Tag
import dra.logger.logger

import java.nio.file.Files
import java.nio.file.Paths

// setShared hands the resolved shared directory back to the caller for later cleanup
fun moveFileWithSamba(
        setShared: (String) -> Unit,
        backupFileName: String,
        winPaths: String,
        isBackup: Boolean
): Boolean {
    logger.info(Tag.UI.Common, "moveFile 진입")
    val sambaManager = SambaManager(USER.DRA).serverStart
    // On macOS the share is taken to be mounted at /Volumes/shared instead of the manager's path.
    val shared: String = if(!Furcation.isMac()) sambaManager.path else "/Volumes/shared"
    setShared(shared)
    logger.info(Tag.UI.Common, "shared = $shared, backupFileName = $backupFileName, winPatahs=${winPaths}")
    logger.info(Tag.UI.Common, "winPaths + bakFileName = ${winPaths + backupFileName}")
    try {
    if (isBackup) {
        val sourceFullPath = Paths.get("$shared/$backupFileName")
        val tmpFullPath = Paths.get("$winPaths/$backupFileName")
        // Files.move is given no replace option, so an existing target is deleted first to keep
        // the move from failing.
        Files.deleteIfExists(tmpFullPath)
        Files.move(sourceFullPath, tmpFullPath)
        Files.deleteIfExists(sourceFullPath)
    } else {
        // The restore branch uses sambaManager.path rather than shared, joined with a backslash,
        // and winPaths is concatenated directly, so it must already end with a separator.
        Files.deleteIfExists(Paths.get(sambaManager.path + "\\" + backupFileName))
        // Files.copy also refuses to overwrite, which is why the share's old file was removed just
        // before; the local file is kept.
        Files.copy(Paths.get(winPaths+backupFileName), Paths.get(sambaManager.path+"\\"+backupFileName))
    }
    } catch (e: Exception) {
        // The server is closed before rethrowing, so the caller still receives the original
        // exception.
        sambaManager.serverClose
        throw e
    }
    // On success, the value from closing the server becomes the return value.
    return sambaManager.serverClose
}
