/*
 * Builds a bash command that packs the named dump files in /tmp into <tarName>_bak.tar and removes
 * them.
 */
package dra.smartcontroller.view.setup

class CompressionDumpCommand(
        private val tarName: String,
        private val dumpNames: String
) : () -> Array<String> {
    /**
     * $2 is unquoted, so a dumpNames value such as "a.dump b.dump" expands to two files.
     */
    override fun invoke(): Array<String> =
            arrayOf("/bin/bash", "-c", "cd /tmp/; tar Ucvf \"\$1\"_bak.tar \$2 --remove-files", "bash", tarName, dumpNames)
}
