/*
 * Replaces the log download view's progress message with a notice that the export failed.
 */
package dra.smartcontroller.view.setup

/**
 * 내보내기 실패
 */
internal suspend fun SetupSystemLogDownloadView.showExportError() {
    this@showExportError.progressMsg = "An error occurred while export."
}
