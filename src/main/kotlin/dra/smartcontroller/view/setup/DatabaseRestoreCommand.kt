/*
 * Builds a pg_restore command that restores a tar-format archive into the configured database,
 * with the credentials embedded in the connection URI.
 */
package dra.smartcontroller.view.setup

import dra.furcation.Furcation
import dra.furcation.SmartController
import dra.furcation.configuration

class DatabaseRestoreCommand(
private val destFile: String
) : () -> Array<String> {
    override fun invoke(): Array<String> {
        val databaseUrl = configuration[SmartController.database.url]
        val databaseUser = configuration[SmartController.database.user]
        val databasePassword = configuration[SmartController.database.password]
        val databaseUrlWithAuth = databaseUrl.replace("jdbc:", "").split("//").let {
            "${it[0]}//${databaseUser}:${databasePassword}@${it[1]}"
        }
        /**
         * 리눅스에서는 /bin/bash -c 를 통해 pg_restore --clean 명령을 실행
         */
        return if (Furcation.isLinux()) {
            // --clean drops existing objects before recreating them from the archive.
            arrayOf("/bin/bash", "-c", "pg_restore --clean -h localhost -U dra -F t -d \"\$1\" < \"\$2\"", "bash", databaseUrlWithAuth, destFile)
        } else {
            arrayOf("pg_restore", "--clean", "-h", "localhost", "-U", "dra", "-F", "t", "-d", databaseUrlWithAuth, destFile)
        }
    }
}
