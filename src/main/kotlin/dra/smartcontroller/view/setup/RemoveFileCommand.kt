/*
 * Builds the argument list for a forced recursive delete of one file or directory, shaped for the
 * host platform.
 */
package dra.smartcontroller.view.setup

import dra.furcation.Furcation
import java.io.File

class RemoveFileCommand(private val target : File) : () -> Array<String> {
    override fun invoke(): Array<String> = if(Furcation.isWindows()) {
        arrayOf("rm", "-rf", target.canonicalPath)
    } else {
        // The path goes in as a separate argument, bound to $1 with "bash" as $0.
        arrayOf("/bin/bash", "-c", "rm -rf \"\$1\"", "bash", target.canonicalPath)
    }
}
