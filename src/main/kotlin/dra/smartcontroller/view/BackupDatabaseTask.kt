package dra.smartcontroller.view

import java.io.File

/**
 *  백업 Diretory에 DB 백업 작업
 *
 *  @property pair 파일이름과 백업할 디렉토리를 가지고 있는 오브젝트
 *  @property view AppRecoveryModeView 실행하는 화면
 *  @constructor Create
 */
internal class BackupDatabaseTask(private val pair: Pair<String, String>, private val view: AppRecoveryModeView) {
    /**
     * 백업 디렉토리에 DB 백업 작업 실행하기
     */
    fun execute() {
        // second holds the directory and first holds the file name without extension.
        val backupPath = pair.second
        val fileName = pair.first
        // A drive root such as C:\ becomes C:. A trailing File.separator character is cut off.
        val removePath = when {
            backupPath.endsWith(":\\") -> backupPath.replace(":\\", ":")
            backupPath.endsWith(File.separator) -> backupPath.substring(0, backupPath.length - 1)
            else -> backupPath
        }
        view.databaseBackup("$fileName.${view.dbExtension}", removePath)
    }
}
