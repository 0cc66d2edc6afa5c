/*
 * Backs up the database on a button click: it asks for a folder and a file name, then runs
 * BackupDatabaseTask off the calling thread between startTask and endTask, which share the backup
 * icon.
 */
package dra.smartcontroller.view

import javafx.event.ActionEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date

/**
 *  백업 Diretory에 DB 백업 버튼 클릭 액션
 *
 *  @constructor Create AppRecoveryModeView 실행하는 화면
 */
internal class BackupDatabaseAction(private val view: AppRecoveryModeView) {
    /**
     * 백업 Diretory에 DB 백업 작업 실행하기
     */
    suspend operator fun invoke(event: ActionEvent) {
        try {
            val path = view.popupView.folderSelectPopup("Export", "Select Path for Backup Database") ?: return
            val now = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            // Cancelling either popup returns before startTask, so the icon state is left
            // unchanged.
            val pair = view.popupView.fileNameInputPopup(path, view.dbExtension, "db_${now}") ?: return
            view.startTask(view.iconBackupDatabase)
            // endTask(true) is reached only after the backup finishes without throwing.
            withContext(Dispatchers.Default) { BackupDatabaseTask(pair, view).execute() }
            view.endTask(true, view.iconBackupDatabase)
        } catch (e: Exception) {
            // Any exception marks the task as failed.
            view.logger.error("데이터베이스 백업 에러", e)
            view.endTask(false, view.iconBackupDatabase)
        }
    }
}
