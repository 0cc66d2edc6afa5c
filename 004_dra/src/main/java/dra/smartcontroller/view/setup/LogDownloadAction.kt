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

        // Only reached when LogConfig.isRunning is false; an empty list is passed.
        setupView.execLogDownload(listOf())
    }
}
