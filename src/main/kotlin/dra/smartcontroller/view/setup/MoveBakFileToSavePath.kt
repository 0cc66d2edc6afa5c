/*
 * Moves the backup file from /tmp/ to linuxSavePath, which needs a trailing separator; Files.move
 * fails if the target exists.
 */
package dra.smartcontroller.view.setup

import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths

fun moveBakFileToSavePath(): Path {
    val from = Paths.get("/tmp/" + BackupRestore.bakFileName)
    val to = Paths.get(BackupRestore.linuxSavePath + BackupRestore.bakFileName)

    return Files.move(from, to)
}
