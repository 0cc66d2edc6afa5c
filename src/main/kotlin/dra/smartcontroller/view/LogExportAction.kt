package dra.smartcontroller.view

import dra.furcation.Furcation
import javafx.event.ActionEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 *  로그 파일 Export 버튼 클릭 액션
 *
 *  @constructor Create AppRecoveryModeView 실행하는 화면
 */
internal class LogExportAction(private val view: AppRecoveryModeView) {
    /**
     * 로그 파일 Export 작업 실행하기
     */
    suspend operator fun invoke(event: ActionEvent) {
        // On non-Linux systems the export is handed to runLogExportForWin, with no folder popup
        // and no startTask or endTask here.
        if (!Furcation.isLinux()) {
            // Windows 환경
            view.runLogExportForWin(view.logMinusDays)
            return
        }
        // Starts false so endTask reports failure unless the export returns true.
        val isSuccess = Ref.BooleanRef().apply { element = false }
        try {
            // A cancelled popup returns before startTask, so no endTask is needed.
            val selectedDirectory = view.popupView.folderSelectPopup("Export", "Select Path for log export") ?: return
            view.startTask(view.iconLogExport)
            withContext(Dispatchers.Default) { isSuccess.element = view.logExportView.runLogExportER(selectedDirectory, view.logMinusDays) }
        } catch (e: Exception) {
            view.logger.error("로그 익스포트 에러", e)
            view.endTask(false, view.iconLogExport)
            return
        }
        // If reporting success throws, the task is closed again as failed.
        try {
            view.endTask(isSuccess.element, view.iconLogExport)
        } catch (e: Exception) {
            view.logger.error("로그 익스포트 에러", e)
            view.endTask(false, view.iconLogExport)
        }
    }
}
