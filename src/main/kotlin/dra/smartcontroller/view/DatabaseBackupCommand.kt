/*
 * Builds a bash command that runs pg_dump on the given database in tar format, as user dra, and
 * writes the output to the destination file.
 */
package dra.smartcontroller.view

private class DatabaseBackupCommand(
    private val databaseUrlWithAuth: String,
    private val destFile: String
): () -> Array<String> {
    override fun invoke(): Array<String> {
        return arrayOf("/bin/bash", "-c",
            "pg_dump -h localhost -U dra -F t "+ shellQuote(databaseUrlWithAuth) +" > "+ shellQuote(destFile))
    }

    private fun shellQuote(value: String): String {
        // Wraps the value in single quotes and turns each embedded quote into '\'' so that, for
        // example, a'b becomes 'a'\''b' and the shell reads it as one word.
        return "'" + value.replace("'", "'\\''") + "'"
    }
}
