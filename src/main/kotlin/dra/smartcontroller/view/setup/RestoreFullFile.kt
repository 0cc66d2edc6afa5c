/*
 * Recreates the temporary restore folder, then either moves a named file out of the fixed
 * application folder or copies a local file to the target path.
 */
package dra.smartcontroller.view.setup

import dra.logger.Tag
import dra.logger.getLogger

import java.io.File
import java.nio.file.Files
import java.nio.file.Paths

import kotlinx.coroutines.delay

// Returns the moved or copied path, or Unit when the remote file does not exist.
internal suspend fun restoreFullFile(
    tempRestoreDRSCPath: String,
    isRemote: Boolean,
    inputName: String,
    extension: String,
    targetPath: String,
    beforeMovePath: String
): Any {
    BackupRestore.removeRestoreFolder(tempRestoreDRSCPath)
    // Suspends 200 ms between removing and recreating the folder, without blocking the thread.
    delay(200L)
    BackupRestore.makeRestoreFolder(tempRestoreDRSCPath)
    return if (isRemote) {
        val basePath = "/home/appuser/Application/$inputName.$extension"
        if (File(basePath).exists()) {
            getLogger().info(Tag.UI.Common,"restoreFull basePath : $basePath")
            getLogger().info(Tag.UI.Common,"restoreFull targetPath : $targetPath")
            // Without a replace option, the move fails if targetPath already exists.
            Files.move(Paths.get(basePath), Paths.get(targetPath))
        } else {
            Unit
        }
    } else {
        Files.copy(Paths.get(beforeMovePath), Paths.get(targetPath))
    }
}
