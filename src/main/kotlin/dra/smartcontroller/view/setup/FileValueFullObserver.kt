/*
 * Runs a full restore from a backup file the user has picked in the setup view. The observer reads
 * the picked file from the view and, inside an fx block, checks the file name and asks the user to
 * confirm. It then removes a matching .bak entry under /tmp through the engine client and checks
 * the file's version. When the version check succeeds, it stores the file's folder and name in
 * BackupRestore. It then either moves the file and sends a restore request message (not on Linux)
 * or runs the restore directly behind the loading indicator (on Linux).
 */
package dra.smartcontroller.view.setup

import dra.common.Regexp
import dra.common.template
import dra.engine.Identify
import dra.engine.Order
import dra.furcation.Furcation
import dra.fx.fx
import dra.logger.Tag
import java.io.File

class FileValueFullObserver(private val view: SetupBackupRestoreView) : (File?) -> kotlin.Unit {
    override fun invoke(tempFile: File?) {
        if (view.fileValueFull.value == null) {
            return
        }

        // Kept in a local because the last line clears the property, which may happen before the
        // fx block runs.
        val file = view.fileValueFull.value!!

        fx {
            // A wrong name shows an error and stops before any confirmation or removal.
            if (!file.nameWithoutExtension.contains(Regexp.RESTORE_FULL_FILENAME)) {
                view.popupView.errorMessage(template.get("MSG_UPDATE_VAL_030"))
                return@fx
            }

            // Only a confirmed warning starts the restore; otherwise control goes straight to the
            // result log.
            val result = view.popupView.warningOkER(view.msgWarningImport1)
            if (result) {
                val inn = "/tmp/"
                val engine = view.io.engine
                val client = engine.client
                // For a picked file "full01.zip" this removes "/tmp/full01.bak".
                client.sendRemoveFolderFile(("$inn${file.nameWithoutExtension}.bak"))
                // Only three results are handled; any other result does nothing.
                when (BackupRestore.versionCheckFull(file)) {
                    VersionCheckResult.EXCEPTION -> {
                        view.showPopupMessage(PopupType.INFO, "MSG_PROG_VAL_091")
                    }
                    VersionCheckResult.SERIES_ERROR -> {
                        view.showPopupMessage(PopupType.ERROR, "MSG_SETUP_VAL_101")
                    }
                    VersionCheckResult.SUCCESS -> {
                        val parameterManager = view.robotInfo.restoreStatus
                        parameterManager.value = true
                        view.logger.info(Tag.UI.Common, "tempfilevalue = " + file)
                        // Adds the platform's separator, so a parent of "C:\backup" becomes
                        // "C:\backup\".
                        BackupRestore.winSavePath = file.parent + if (Furcation.isMac()) "/" else "\\"
                        BackupRestore.bakFileName = file.name
                        view.logger.info(Tag.UI.Common, "winSavePath넣기 = ${BackupRestore.winSavePath}")
                        view.logger.info(Tag.UI.Common, "bakFileName넣기 = ${BackupRestore.bakFileName}")
                        view.logger.info(Tag.UI.Common, "toggleReplace.isSelected = " + view.toggleReplace.isSelected)
                        if (!Furcation.isLinux()) {
                            view.loading.show()
                            parameterManager.value = true
                            // The request is sent only if the move succeeds; otherwise the restore
                            // stage is exited.
                            if (BackupRestore.moveFile(false)) {
                                // The message joins the order ordinal, name, extension and replace
                                // flag with '#', such as "<ordinal>#full01#zip#true".
                                val sender = Identify.WINDRSC.from
                                val receiver = Identify.TP.to
                                val msg = Order.RESTORE_DUMP_FULL_REQ.ordinal.toString() + '#' + file.nameWithoutExtension + '#' + file.extension + '#' + view.toggleReplace.isSelected
                                client.sendMessaging(sender, receiver, msg)
                            } else {
                                BackupRestore.exitRestoreStage()
                            }
                        } else {
                            // On Linux the restore runs in place, and any exception shows an error
                            // and exits the restore stage.
                            try {
                                view.loading.invoke {
                                    BackupRestore.restoreFull(
                                        file.nameWithoutExtension,
                                        file.extension,
                                        view.toggleReplace.isSelected,
                                        false,
                                        file.absolutePath
                                    )
                                }
                            } catch (e: Exception) {
                                view.logger.error("복원 중 에러 발생", e)
                                view.showPopupMessage(PopupType.ERROR, "MSG_SETUP_VAL_103")
                                BackupRestore.exitRestoreStage()
                            }
                        }
                    }
                    else -> {
                    }
                }
            }

            // Logged whether or not the user confirmed.
            view.logger.info(Tag.UI.Common, "Restore Result = ${BackupRestore.restoreResult}")
        }

        // Clears the selection so the view no longer holds a picked file.
        view.fileValueFull.value = null
    }

}
