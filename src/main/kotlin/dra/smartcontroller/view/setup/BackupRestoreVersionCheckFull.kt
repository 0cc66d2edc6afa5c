/*
 * Follows the same steps as copyVersionCheck: reset the temp folder, yield, copy bakFile to
 * targetPath.
 */
package dra.smartcontroller.view.setup

import java.io.File
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths

import kotlinx.coroutines.yield

suspend fun BackupRestore.copyVersionCheckFull(tempPath: String, bakFile: File, targetPath: String): Path {
    removeRestoreFolder(tempPath)
    makeRestoreFolder(tempPath)

    // yield lets other coroutines run, and throws here if the job was cancelled.
    yield()

    return Files.copy(Paths.get(bakFile.absolutePath), Paths.get(targetPath))
}
