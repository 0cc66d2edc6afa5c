/*
 * Builds a bash command that restores the tar-format dump read from destFile into database dbInfo
 * with pg_restore on localhost.
 */
package dra.smartcontroller.view.setup

class DatabaseRestoreLnxCommand(
        private val dbInfo: String,
        private val destFile: String
) : () -> Array<String> {
    override fun invoke(): Array<String> =
            arrayOf("/bin/bash", "-c", "pg_restore -h localhost -U dra -F t -d \"\$1\" < \"\$2\"", "bash", dbInfo, destFile)
}
