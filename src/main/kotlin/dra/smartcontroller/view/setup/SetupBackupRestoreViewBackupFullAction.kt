/*
 * Runs the full-backup button flow: it sets a full-backup flag, asks for a target folder and file
 * name through popups inside withFx, and records the folder as an OS-specific save path on
 * BackupRestore. Everything except Linux hands the work off by sending a full-dump request
 * carrying the name and winSavePath. Linux checks that the target file does not exist, then writes
 * the backup locally. Any exception clears the flag, hides loading and shows an error popup.
 */
package dra.smartcontroller.view.setup

import dra.engine.Identify
import dra.engine.Order
import dra.furcation.Furcation
import dra.furcation.Os
import dra.fx.fx
import dra.fx.withFx
import javafx.event.ActionEvent
import java.io.File

/**
 * Description: [전체 백업] 버튼 이벤트 메소드
 * @param event
 */
internal suspend fun SetupBackupRestoreView.backupFullAction(event: ActionEvent) {
    isFullBackup.value = true
    try {
        withFx {
            val saveUSBPath = when (Furcation.os) {
                Os.LINUX -> popupView.backupPopup()
                Os.WIN -> popupView.winExportPopup()
                else -> popupView.winExportPopup()
            }
            // A null folder ends the block with nothing saved.
            saveUSBPath ?: return@withFx
            val userInputName = popupView.taskExportSaveAsPopup(saveUSBPath, "bak", "") ?: return@withFx
            val saveUSBPathStr = saveUSBPath.absolutePath

            when (Furcation.os) {
                Os.LINUX -> BackupRestore.linuxSavePath = "$saveUSBPathStr/"
                Os.WIN -> BackupRestore.winSavePath = "$saveUSBPathStr\\"
                // Mac takes the non-Linux message branch below, so it fills winSavePath but with a
                // forward slash.
                Os.MAC -> BackupRestore.winSavePath = "$saveUSBPathStr/"
                else -> BackupRestore.linuxSavePath = "$saveUSBPathStr/"
            }
            loading.show()

            val extension = ".full"
            // A name such as "daily" gives "daily_" plus suffixBackupFileNameFull plus ".full".
            BackupRestore.bakFileName = "${userInputName}_${BackupRestore.suffixBackupFileNameFull}" +
                    extension

            //dump 파일 삭제
            BackupRestore.removeDumpFile()
            if (!Furcation.isLinux()) {
                io.engine.client.sendMessaging(
                        Identify.WINDRSC.from,
                        Identify.TP.to,
                        //백업.전체.요청 . 백업이름 . 원도우 저장경로
                        "${Order.BACKUP_DUMP_FULL_REQ.ordinal}#$userInputName#${BackupRestore.winSavePath}")
                return@withFx
            }
            //파일 존재 확인
            val isBak = File(BackupRestore.linuxSavePath + BackupRestore.bakFileName).exists()
            //존재 시 팝업
            if (isBak) {
                // An existing backup file is never overwritten; the user is warned instead.
                showPopupMessage(PopupType.WARNING, "MSG_COM_VAL_042")
                loading.hide()
                return@withFx
            }
            //dump 파일 삭제
            BackupRestore.removeDumpFile()
            //백업 생성
            BackupRestore.backupItemsFull(userInputName, false)
            //dump 파일 삭제
            BackupRestore.removeDumpFile()
            loading.hide()
        }
        // return@withFx leaves only the block, so cancelled popups also reach this reset.
        isFullBackup.value = false
    } catch (e: Exception) {
        isFullBackup.value = false
        fx { loading.hide() }
        showPopupMessage(PopupType.ERROR, "MSG_SETUP_VAL_074")
        logger.error("백업 중 에러 발생", e)
    }
}
