/*
 * Same extraction command as the File variant, but it takes path strings and passes them
 * unchanged.
 */
package dra.smartcontroller.view.setup

import dra.furcation.Furcation

class UnTarGzipPathCommand(private val inputFile : String, private val outputDir : String) : () -> Array<String> {
    override fun invoke(): Array<String> = if(Furcation.isWindows()) {
        arrayOf("tar", "zxf", inputFile, "-C", outputDir)
    } else {
        arrayOf("/bin/bash", "-c", "tar zxf \"\$1\" -C \"\$2\"", "bash", inputFile, outputDir)
    }
}
