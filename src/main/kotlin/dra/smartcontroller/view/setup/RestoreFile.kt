package dra.smartcontroller.view.setup

import java.io.File
import java.nio.file.Files
import java.nio.file.Paths

import kotlinx.coroutines.delay

// Returns the moved or copied path, or Unit when the remote file does not exist.
internal suspend fun restoreFile(
    tempPath: String,
    isRemote: Boolean,
    inputName: String,
    extension: String,
    targetPath: String,
    beforeMovePath: String
): Any {
    BackupRestore.removeRestoreFolder(tempPath)
    delay(200L)
    BackupRestore.makeRestoreFolder(tempPath)
    return if (isRemote) {
        val basePath = "/home/appuser/Application/$inputName.$extension"
        // Neither move nor copy passes REPLACE_EXISTING, so both throw if targetPath already
        // exists. A missing remote file returns Unit instead of throwing.
        if (File(basePath).exists()) Files.move(Paths.get(basePath), Paths.get(targetPath)) else Unit
    } else {
        Files.copy(Paths.get(beforeMovePath), Paths.get(targetPath))
    }
}
