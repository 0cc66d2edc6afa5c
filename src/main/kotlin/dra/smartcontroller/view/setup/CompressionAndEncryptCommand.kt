/*
 * Builds a bash argument array that packs the backup pieces in parentPath into the archive
 * backFileName and deletes the pieces once they are archived.
 */
package dra.smartcontroller.view.setup

class CompressionAndEncryptCommand(
        private val parentPath: String,
        private val backFileName: String
) : () -> Array<String> {
    /**
     * The paths arrive as $1 and $2, after "bash" fills $0, so the shell does not parse them as
     * code.
     */
    override fun invoke(): Array<String> =
            arrayOf("/bin/bash", "-c", "cd \"\$1\"; tar Ucvf \"\$2\" *_bak.tar *.dump *.tw *.tb *.child *.info --remove-files", "bash", parentPath, backFileName)
}
