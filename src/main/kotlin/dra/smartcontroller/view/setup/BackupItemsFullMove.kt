/*
 * Moves a named file from a temporary directory into the fixed application directory and returns
 * its new path.
 */
package dra.smartcontroller.view.setup

import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths

fun backupItemsFullMove(
        tmpPath: String,
        fileName: String
): Path {
    val sourceFullPath = Paths.get(tmpPath + fileName)
    val tmpFullPath = Paths.get("/home/dra/Application/$fileName")
    // No replace option is passed, so this fails if the target already exists.
    return Files.move(sourceFullPath, tmpFullPath)
}
