package dra.smartcontroller.view.setup

/**
 * 다운로드 설정 진행 메세지 표시
 */
internal suspend fun SetupSystemLogDownloadView.showSettingConfiguration() {
    // Overwrites the current progress text with a literal, not a template lookup.
    this@showSettingConfiguration.progressMsg = "Setting configuration to download."
}
