/*
 * Builds a command that extracts a gzipped tar archive into a directory, given as canonical paths.
 */
package dra.smartcontroller.view.setup

import dra.furcation.Furcation
import java.io.File

class UnTarGzipFileCommand(private val inputFile : File, private val outputDir : File) : () -> Array<String> {
    override fun invoke(): Array<String> = if(Furcation.isWindows()) {
        arrayOf("tar", "zxf", inputFile.canonicalPath, "-C", outputDir.canonicalPath)
    } else {
        // The two paths go in as $1 and $2, with "bash" as $0.
        arrayOf("/bin/bash", "-c", "tar zxf \"\$1\" -C \"\$2\"", "bash", inputFile.canonicalPath, outputDir.canonicalPath)
    }
}
