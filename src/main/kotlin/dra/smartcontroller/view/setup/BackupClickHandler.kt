/*
 * Backs up the items checked in the setup view when the user clicks. After the view lists up its
 * checked items, a block run through fx stops with a notice if all five BackupRestore lists are
 * empty. Otherwise it asks for a folder and a file name, records the folder in BackupRestore with
 * a trailing separator, and shows the loading indicator. Off Linux it sends a BACKUP_DUMP_REQ
 * message to the engine; on Linux it writes the backup locally through BackupRestore.
 * BackupRestore's lists, paths and file name are shared state that each step reads after an
 * earlier step sets it.
 */
package dra.smartcontroller.view.setup

import dra.common.template
import dra.engine.Identify
import dra.engine.Order
import dra.extenstion.joinForMessaging
import dra.furcation.Furcation
import dra.furcation.Os
import dra.fx.fx
import java.io.File
import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

class BackupClickHandler<T : Event>(private val view: SetupBackupRestoreView) : EventHandler<MouseEvent> {

    override fun handle(e: MouseEvent?) {
        try {
            view.listUpCheckedItems()

            fx { try {
                // 리스트 모두 비어 있으면 백업할 수 없으므로 나가기
                if (BackupRestore.wciList.isNullOrEmpty() &&
                    BackupRestore.tbList.isNullOrEmpty() &&
                    BackupRestore.twList.isNullOrEmpty() &&
                    BackupRestore.systemVariableList.isNullOrEmpty() &&
                    BackupRestore.settingList.isNullOrEmpty()
                ) {
                    view.popupView.infoMessage(template.get("MSG_COM_VAL_063"))
                } else {

                    // 다이얼로그를 통해 백업 경로 정보 읽어온다
                    val path = when (Furcation.os) {
                        Os.LINUX -> view.popupView.backupPopup()
                        Os.WIN -> view.popupView.winExportPopup()
                        else -> view.popupView.winExportPopup()
                    }

                    // 경로를 아무것도 선택하지 않았으면 여기서 나가기
                    if (path == null) return@fx
                    // A null name means the dialog was cancelled; the indicator is not shown yet,
                    // so returning here needs no cleanup.
                    val savedName = view.popupView.taskExportSaveAsPopup(path, "bak", "") ?: return@fx
                    when (Furcation.os) {
                        // The separator is added here so the file name can be appended directly
                        // later, e.g. /home/u/bk becomes /home/u/bk/ and C:\bk becomes C:\bk\.
                        Os.LINUX -> BackupRestore.linuxSavePath = "${path.absolutePath}/"
                        Os.WIN -> BackupRestore.winSavePath = "${(path.absolutePath)}\\"
                        Os.MAC -> BackupRestore.winSavePath = "${(path.absolutePath)}/"
                        else -> BackupRestore.linuxSavePath = "${(path.absolutePath)}/"
                    }

                    // 인디케이터 표시 시작
                    view.loading.show()

                    // 백업 파일을 작업 백업 모드에 따라서 백업 파일 확장자 변경
                    val extension = if (view.toggleBackupAppend.isSelected) {
                        ".append"
                    } else {
                        ".replace"
                    }
                    // For a saved name "daily" in append mode the result is "daily", then the
                    // suffix, then ".append".
                    BackupRestore.bakFileName = savedName + BackupRestore.suffixBackupFileName + extension

                    // 이전 백업 파일 삭제
                    BackupRestore.removeDumpFile()

                    if (!Furcation.isLinux()) {

                        // 장비에 백업 받도록 명령 전송
                        val wcis = BackupRestore.wciList.toList().joinForMessaging()
                        val tbs = BackupRestore.tbList.toList().joinForMessaging()
                        val tws = BackupRestore.twList.toList().joinForMessaging()
                        val vars = BackupRestore.systemVariableList.toList().joinForMessaging()
                        val sets = BackupRestore.settingList.toList().joinForMessaging()
                        // The fields are joined by '#' in a fixed order: the order's ordinal, the
                        // name, the five joined lists, the Windows save path, then the append
                        // flag.
                        view.io.engine.client.sendMessaging(
                            Identify.WINDRSC.from,
                            Identify.TP.to,
                            "${Order.BACKUP_DUMP_REQ.ordinal}#$savedName#$wcis#$tbs#$tws#$vars#$sets#${BackupRestore.winSavePath}#${view.toggleBackupAppend.isSelected}"
                        )
                    } else {

                        // 리눅스 모드에서 기존에 파일이 존재하면 덮어쓸 수 없다고 알림
                        if (File("${BackupRestore.linuxSavePath}${BackupRestore.bakFileName}").exists()) {
                            // The indicator was shown above, so it has to be hidden before
                            // leaving.
                            view.showPopupMessage(PopupType.WARNING, "MSG_COM_VAL_042")
                            view.loading.hide()
                            return@fx
                        }

                        // 이전 백업 파일 삭제
                        BackupRestore.removeDumpFile()

                        BackupRestore.backupItems(savedName, false, isAppend = view.toggleBackupAppend.isSelected)

                        // 백업 후 덤프 파일 정리
                        BackupRestore.removeDumpFile()
                        view.loading.hide()
                    }
                }
            } catch (ex: Exception) {
                // fx only launches this block, so its errors never reach the catch below.
                view.loading.hide()
                view.showPopupMessage(PopupType.ERROR, "MSG_SETUP_VAL_074")
                view.logger.error("백업 중 에러 발생", ex)
            } }

            // The flag is cleared here and also in the outer catch, so it goes back to false
            // whether or not listing the checked items throws.
            view.isFullBackup.value = false
        } catch (ex: Exception) {
            view.isFullBackup.value = false
            view.logger.error("백업 중 에러 발생", ex)
        }
    }
}
