/*
 * Builds a bash command that appends every split piece under directory onto resultFile, in the
 * shell's sorted glob order. Because it uses >>, whatever resultFile already holds is kept.
 */
package dra.smartcontroller.view.setup

import java.io.File

internal class RobotUpdateMergeSplitFilesCommand(
    private val directory: File, private val resultFile: File
) : (() -> Array<String>) {
    override fun invoke(): Array<String> {
        return arrayOf(
            "/bin/bash", "-c",
            "cat ".plus(quote(directory.canonicalPath.plus(File.separator).plus("doosanUpdate"))).plus("* >> ")
                .plus(quote(resultFile.canonicalPath))
        )
    }

    private fun quote(value: String): String = "'" + value.replace("'", "'\\''") + "'"
}
