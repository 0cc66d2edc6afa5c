/*
 * Builds the same kind of archive command for the full backup set, which is the *_bak.tar, *.info
 * and *.drdb files in tmpPath, and removes them once archived.
 */
package dra.smartcontroller.view.setup

class CompressionAndEncryptFullCommand(
        private val tmpPath: String,
        private val backFileName: String
) : () -> Array<String> {
    override fun invoke(): Array<String> =
            arrayOf("/bin/bash", "-c", "cd \"\$1\"; tar Ucvf \"\$2\" *_bak.tar *.info *.drdb --remove-files", "bash", tmpPath, backFileName)
}
