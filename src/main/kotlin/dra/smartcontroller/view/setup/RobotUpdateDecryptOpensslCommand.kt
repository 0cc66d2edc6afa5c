/*
 * Builds a bash command that decrypts drFile into resultFile with openssl aes-128-cbc, using the
 * key and IV written inline in the command. The canonical paths are single-quoted so spaces or
 * quotes in them stay one argument.
 */
package dra.smartcontroller.view.setup

import java.io.File

internal class RobotUpdateDecryptOpensslCommand(private val drFile: File, private val resultFile: File) :
    (() -> Array<String>) {
    override fun invoke(): Array<String> {
        return arrayOf(
            "/bin/bash", "-c",
            "(openssl enc -in ${quote(drFile.canonicalPath)} -out ${quote(resultFile.canonicalPath)} -d -aes-128-cbc -K '12345678901234567890123456789000' -iv '12345678901234567890123456789000')"
        )
    }

    private fun quote(value: String): String = "'" + value.replace("'", "'\\''") + "'"
}
