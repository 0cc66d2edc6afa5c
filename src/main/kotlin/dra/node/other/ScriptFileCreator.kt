/*
 * Creates the script file and returns true only if it did not already exist.
 */
package dra.node.other

import java.io.File

class ScriptFileCreator(private val file: File) {
    suspend operator fun invoke(): Boolean {
        return file.createNewFile()
    }
}
