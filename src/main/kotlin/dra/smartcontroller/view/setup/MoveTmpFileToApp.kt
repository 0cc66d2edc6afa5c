/*
 * Moves the named file from /tmp/ into the application directory and returns the new path; it
 * fails if the target already exists.
 */
package dra.smartcontroller.view.setup

import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths

fun moveTmpFileToApp(fileName: String): Path {
    val from = Paths.get("/tmp/$fileName")

    val to = Paths.get("/home/dra/Application/$fileName")

    return Files.move(from, to)
}
