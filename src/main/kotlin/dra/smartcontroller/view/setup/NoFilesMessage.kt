/*
 * Sets the progress message telling the user there are no files to download.
 */
package dra.smartcontroller.view.setup

/**
 * 파일 없음
 */
internal suspend fun SetupSystemLogDownloadView.showNoFilesToDownload() {
    this@showNoFilesToDownload.progressMsg = "There are no files to download."
}
