/*
 * Moves the BackupRestore.bakFileName archive from a temporary directory into
 * BackupRestore.linuxSavePath and returns the new path.
 */
package dra.smartcontroller.view.setup

import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths

fun backupBakFileMove(
        tmpPath: String
): Path {
    // The path is built by plain concatenation, so tmpPath must end with a separator.
    val sourceFullPath = Paths.get(tmpPath + BackupRestore.bakFileName)
    val tmpFullPath = Paths.get(BackupRestore.linuxSavePath + BackupRestore.bakFileName)
    return Files.move(sourceFullPath, tmpFullPath)
}
