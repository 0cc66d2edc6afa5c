/*
 * Sets the log download view's progress message to say that the log files are being checked.
 */
package dra.smartcontroller.view.setup

/**
 * 로그 파일 체크
 */
internal suspend fun SetupSystemLogDownloadView.showCheckingLogFiles() {
    this@showCheckingLogFiles.progressMsg = "Check log files"
}
