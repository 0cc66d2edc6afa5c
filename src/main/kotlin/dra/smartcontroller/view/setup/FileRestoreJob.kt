/*
 * Restores a backup file picked in the setup view. restoreFile checks the file name and asks the
 * user to confirm, with wording that depends on the replace toggle. After confirmation it removes
 * the old /tmp copy and passes the file to restoreVersion. restoreVersion runs the version check
 * and, on success, stores the file's folder and name in BackupRestore. It then takes one of three
 * paths: a pg dump from a /tmp copy when the version ends in 20500, a file move plus a
 * RESTORE_DUMP_REQ message off Linux, or a direct restore on Linux.
 */
package dra.smartcontroller.view.setup

import dra.common.Regexp
import dra.common.template
import dra.engine.Identify
import dra.engine.Order
import dra.furcation.Furcation
import dra.logger.Tag
import java.io.File
import java.nio.file.Files
import java.nio.file.Paths
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun restoreFile(
    view: SetupBackupRestoreView, file: File
) {

    val fileName = file.nameWithoutExtension

    // The pattern only has to match part of the name without its extension. A name that fails gets
    // an error popup and nothing else.
    if (!Regexp.RESTORE_PARTIAL_FILENAME.containsMatchIn(fileName)) {
        view.popupView.errorMessage(template["MSG_UPDATE_VAL_030"])
        return
    }
    // Both warnings share MSG_SETUP_VAL_104 as the second line; only the first line depends on the
    // replace toggle.
    val popupResult = if (view.toggleReplace.isSelected)
        view.popupView.warningOk(
            "${
                template["MSG_SETUP_VAL_099"]
            }\n${template["MSG_SETUP_VAL_104"]}"
        )
    else view.popupView.warningOk(
        "${
            template["MSG_SETUP_VAL_067"]
        }\n${template["MSG_SETUP_VAL_104"]}"
    )

    if (popupResult) {

        // Remove any leftover backup copy in /tmp before restoring
        view.io.engine.client.sendRemoveFolderFile("/tmp/${fileName}.bak")
        restoreVersion(view, file)
    }

    // This runs whether or not the user confirmed, so it logs whatever restoreResult BackupRestore
    // currently holds.
    view.logger.info(Tag.UI.Common, "Restore Result = ${BackupRestore.restoreResult}")

}

@Suppress("NAME_SHADOWING")
private suspend fun restoreVersion(view: SetupBackupRestoreView, file: File) {
    val result = BackupRestore.versionCheck(file)

    // Any result other than the three handled here falls to the empty else and does nothing.
    when (result) {
        VersionCheckResult.SUCCESS -> {
            view.robotInfo.restoreStatus.value = true

            view.logger.info(Tag.UI.Common, "tempfilevalue = $file")
            BackupRestore.apply {
                // The separator is "/" on Mac and "\\" otherwise, so a parent of /Users/a/bk
                // becomes /Users/a/bk/ on Mac.
                winSavePath = file.parent + if (Furcation.isMac()) "/" else "\\"
                bakFileName = file.name
            }
            view.logger.info(Tag.UI.Common, "winSavePath넣기 = ${BackupRestore.winSavePath}")
            view.logger.info(Tag.UI.Common, "bakFileName넣기 = ${BackupRestore.bakFileName}")

            // Versions ending in 20500 restore the database dump from a copy placed under /tmp/
            val version = BackupRestore.getCurrentVersion()!!
            // The !! throws if no current version is known. For example, a version such as
            // 1.0.20500 takes this branch.
            if (version.endsWith("20500")) {
                withContext(Dispatchers.IO) {
                    // The blocking copy runs on the IO dispatcher. Files.copy with no options
                    // throws if the target already exists, and that exception is not caught here.
                    Files.copy(
                        Paths.get(file.absolutePath),
                        Paths.get("/tmp/${file.nameWithoutExtension}.bak")
                    )
                }
                try {
                    BackupRestore.restorePgDump("/tmp/", file.nameWithoutExtension)
                } catch (e: Exception) {
                    // On this path a failure is only logged: no popup is shown and
                    // exitRestoreStage is not called.
                    view.logger.error("pg 복원 중 에러 발생", e)
                }
            } else {
                view.logger.info(
                    Tag.UI.Common,
                    "toggleReplace.isSelected = ${view.toggleReplace.isSelected}"
                )
                if (!Furcation.isLinux()) {

                    view.loading.show()

                    view.robotInfo.restoreStatus.value = true
                    val result = BackupRestore.moveFile(false)

                    if (result) {
                        // The payload is '#'-separated: the order ordinal, base name, extension,
                        // replace flag. For backup.tar with replace on, that gives
                        // "<ordinal>#backup#tar#true".
                        view.io.engine.client.sendMessaging(
                            Identify.WINDRSC.from,
                            Identify.TP.to,
                            "${Order.RESTORE_DUMP_REQ.ordinal}#${file.nameWithoutExtension}#${file.extension}#${view.toggleReplace.isSelected}"
                        )

                    } else {
                        // If the move fails, no request is sent and the restore stage is exited.
                        BackupRestore.exitRestoreStage()
                    }

                } else {
                    try {
                        view.loading {
                            BackupRestore.restore(
                                file.nameWithoutExtension,
                                file.extension,
                                view.toggleReplace.isSelected,
                                false,
                                file.absolutePath
                            )
                        }
                    } catch (e: Exception) {
                        // An exception from restore inside the loading block lands here, shows an
                        // error popup and exits the restore stage.
                        view.logger.error("복원 중 에러 발생", e)
                        view.showPopupMessage(PopupType.ERROR, "MSG_SETUP_VAL_103")
                        BackupRestore.exitRestoreStage()
                    }
                }
            }

        }
        VersionCheckResult.EXCEPTION -> view.showPopupMessage(PopupType.INFO, "MSG_PROG_VAL_091")
        VersionCheckResult.SERIES_ERROR -> view.showPopupMessage(PopupType.ERROR, "MSG_SETUP_VAL_101")
        else -> {}
    }
}
