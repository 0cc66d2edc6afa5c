/*
 * Finishes a log export once the controller replies: on success it shows progress text and runs
 * the post-download step on the Default dispatcher.
 */
package dra.smartcontroller.view

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AppRecoveryModeView.resLogExport(success: Boolean) {
    var result = false
    try {
        if (success) {
            this.setProgressText("Moving log files from Controller to Dart-Platform")
            /** 로그 다운로드 후처리 */
            withContext(Dispatchers.Default) {
                logExportView.afterLogDownload(listOf("", "", "", "", "true"))
                result = true
            }
        }
    } catch (e: Exception) {
        logger.info("response log export error", e)
    } finally {
        // This runs even on a false reply or an exception; result is true only when
        // afterLogDownload returned without throwing.
        endTask(result, iconLogExport)
    }
}
