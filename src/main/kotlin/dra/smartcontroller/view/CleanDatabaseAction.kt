package dra.smartcontroller.view

import javafx.event.ActionEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.flywaydb.core.api.FlywayException

/**
 *  DB 모든 데이터 삭제버튼 클릭 액션
 *
 *  @constructor Create AppRecoveryModeView 실행하는 화면
 */
internal class CleanDatabaseAction(private val view: AppRecoveryModeView) {

    /**
     * 모든 데이터 삭제 작업 실행하기
     */
    suspend operator fun invoke(event: ActionEvent) {
        // The warning and the password check must both pass. Either refusal returns before
        // startTask.
        if (!view.popupView.warningOkER(view.msgWarningCleanDB)) return
        // 비밀번호 확인이 정상이면 DB 데이터 삭제 작업을 실행한다.
        if (!view.confirmPasswordOk()) return

        try {
            view.startTask(view.iconCleanDatabase)
            withContext(Dispatchers.Default) { CleanDatabaseTask().execute() }
            // Keeps the running state shown for 2 seconds after cleaning.
            delay(2000)
            view.endTask(true, view.iconCleanDatabase)
        } catch (e: FlywayException) {
            view.logger.error("데이터베이스 클린 에러", e)
            view.endTask(false, view.iconCleanDatabase)
        }
    }
}
