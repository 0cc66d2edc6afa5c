/*
 * Deletes backupFileName from the shared directory and returns false when no such file existed.
 */
package dra.smartcontroller.view.setup

import java.nio.file.Files
import java.nio.file.Paths

fun deleteSharedBackupFile(
        shared: String,
        backupFileName: String
): Boolean {
    return Files.deleteIfExists(Paths.get("$shared/$backupFileName"))
}
