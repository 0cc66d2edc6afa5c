package dra.smartcontroller.view.setup

import dra.common.template

import javafx.event.ActionEvent

internal class LogDownloadAction(private val setupView: SetupSystemLogDownloadView) {

    suspend operator fun invoke(event: ActionEvent) {
        // ログ出力処理中かどうか
        if (LogConfig.isRunning) {
            val msg = template["MSG_COM_VAL_064"]
            setupView.popupView.infoMessage(msg)
            return
        }

        // The checked log types of the chosen date range are collected as runLogExportER does and
        // go to the drive chosen here; the list passed on holds the range and the four checks.
        with(setupView) {
            val drive = popupView.logExportPopup() ?: return
            LogConfig.setDate(from.value, to.value)
            LogConfig.createTempFolders()
            LogConfig.savePathToWindows = drive.absolutePath
            LogConfig.exportDrivePath = drive.path
            if (chkErrorLog.isSelected) LogConfig.errorDumpFileCheck() else LogConfig.errorLogFiles.clear()
            if (chkDrcfLog.isSelected) LogConfig.drcfLogFileCheck() else LogConfig.drcfLogFiles.clear()
            if (chkDrscLog.isSelected) LogConfig.drscLogFileCheck() else LogConfig.drscLogFiles.clear()
            execLogDownload(listOf("${from.value}", "${to.value}") + listOf(chkOsLog, chkErrorLog, chkDrcfLog, chkDrscLog).map { if (it.isSelected) "1" else "0" })
        }
    }
}
