/*
 * Builds a bash command that runs pg_dump in tar format against localhost as user dra and writes
 * the output to destFile.
 */
package dra.smartcontroller.view.setup

class DatabaseBackupLixCommand(
        private val databaseUrlWithAuth: String,
        private val destFile: String
) : () -> Array<String> {
    /**
     * Bash performs the redirect, so destFile is created or truncated even when pg_dump fails.
     */
    override fun invoke(): Array<String> =
            arrayOf("/bin/bash", "-c", "pg_dump -h localhost -U dra -F t \"\$1\" > \"\$2\"", "bash", databaseUrlWithAuth, destFile)
}
