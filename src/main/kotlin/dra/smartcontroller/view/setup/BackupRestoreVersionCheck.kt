/*
 * Recreates the temp folder empty, yields, then copies bakFile to targetPath and returns that
 * path.
 */
package dra.smartcontroller.view.setup

import java.io.File
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths

import kotlinx.coroutines.yield

suspend fun BackupRestore.copyVersionCheck(tempPath: String, bakFile: File, targetPath: String): Path {
    // temp 폴더를 만들것.
    removeRestoreFolder(tempPath)
    makeRestoreFolder(tempPath)

    yield()

    // No copy options are given, so this throws FileAlreadyExistsException if targetPath already
    // exists.
    return Files.copy(Paths.get(bakFile.absolutePath), Paths.get(targetPath))
}
