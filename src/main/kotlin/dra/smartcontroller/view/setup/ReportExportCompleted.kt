/*
 * Sets the success progress message only when complete is true; false leaves the current message
 * unchanged.
 */
package dra.smartcontroller.view.setup

/**
 * 로그 내보내기 완료 처리
 */
internal suspend fun SetupSystemLogDownloadView.reportExportCompleted( complete: Boolean ) {
    if ( complete ) {
        this@reportExportCompleted.progressMsg = "Successfully completed"
    }
}
