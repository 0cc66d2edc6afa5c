/*
 * Builds a bash command that runs pg_dump against localhost as user dra in tar format (-F t) and
 * redirects the output into destFile. Both values are single-quoted for the shell.
 */
package dra.smartcontroller.view.setup

internal class RobotUpdateDatabaseBackupLixCommand(
    private val databaseUrlWithAuth: String,
    private val destFile: String
) : (() -> Array<String>) {
    override fun invoke(): Array<String> {
        return arrayOf(
            "/bin/bash", "-c",
            "pg_dump -h localhost -U dra -F t ${quote(databaseUrlWithAuth)} > ${quote(destFile)}"
        )
    }

    private fun quote(value: String): String = "'" + value.replace("'", "'\\''") + "'"
}
