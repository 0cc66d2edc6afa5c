/*
 * Builds a bash command that runs pg_restore to load the tar archive in the destination file into
 * the named database on localhost, as user dra.
 */
package dra.smartcontroller.view

private class DatabaseRestoreCommand(
    private val dbInfo: String,
    private val destFile: String
): () -> Array<String> {
    override fun invoke(): Array<String> {
        return arrayOf("/bin/bash", "-c",
            "pg_restore -h localhost -U dra -F t -d "+ shellQuote(dbInfo) +" < "+ shellQuote(destFile))
    }

    private fun shellQuote(value: String): String {
        return "'" + value.replace("'", "'\\''") + "'"
    }
}
