/*
 * Finishes a recovery-mode task that is identified by the icon pane's id. On success it sets the
 * view flags for that task and, for some tasks, shows a restart popup on the FX thread. On failure
 * it swaps the pane's icons instead. In every case the finally block clears the working flags. It
 * then fades a non-empty progress label after two seconds, logs the end of the task and sends
 * ER_WORKING_OFF to all clients.
 */
package dra.smartcontroller.view

import dra.engine.Order
import dra.fx.fx
import dra.logger.Tag

import javafx.animation.FadeTransition
import javafx.scene.layout.StackPane
import javafx.util.Duration

import kotlinx.coroutines.delay

private class EndTaskAction(
    private val view: AppRecoveryModeView,
    private val success: Boolean,
    private val iconPane: StackPane
) {
    suspend fun run() {
        try {
            if (success) {
                view.setProgressText("Successfully completed")
                // Child 0 is shown on success and child 1 on failure, so the pane must have at
                // least two children.
                iconPane.children[0].isVisible = true
                iconPane.children[1].isVisible = false

                when (iconPane.id) {
                    "iconImportDatabase" -> {
                        view.isBackedupDatabase = true
                        view.isCleanDB.value = false
                    }
                    "iconBackupDatabase" -> view.isBackedupDatabase = true
                    "iconLogExport" -> view.isExportLog = true
                    "iconCleanDatabase" -> view.isCleanDB.value = true
                }

                fx {
                    // A null id skips the popup. Ids with no case here, such as iconBackupDatabase
                    // or iconLogExport, show no popup.
                    when(iconPane.id ?: return@fx) {
                        "iconImportDatabase" -> view.showRestartPopup(view.msgInfoRestartWhenImportDB)
                        "iconDeleteWcilib" -> view.showRestartPopup(view.msgInfoRestartWhenDeleteWcilib)
                        "iconSystemRestore" -> view.showRestartPopup(view.msgInfoRestartWhenSystemRestore)
                        "iconCleanDatabase" -> view.showRestartPopup(view.msgInfoRestartWhenCleanDB)
                    }
                }
            } else {
                iconPane.children[0].isVisible = false
                iconPane.children[1].isVisible = true
            }
        } finally {
            view.isWorking.value = false
            view.isMyself.value = false

            if (view.lblProgress.text.isNotEmpty()) {
                delay(2000)
                fadeLabel()
            }
            logEnd()

            fx {
                view.io.engine.client.sendMessagingAll(Order.ER_WORKING_OFF.id)
            }
        }
    }

    private fun fadeLabel() {
        val ft = FadeTransition(Duration.millis(1000.0), view.lblProgress)

        ft.fromValue = 1.0
        ft.toValue = 0.0

        ft.play()
    }

    private fun logEnd() {
        // For the id iconBackupDatabase, this logs "---- END BACKUPDATABASE".
        view.logger.info(Tag.BOOT.Initialize, "---- END "+ iconPane.id.split("icon")[1].toUpperCase())
    }
}
