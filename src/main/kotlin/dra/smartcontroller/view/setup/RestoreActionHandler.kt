/*
 * Starts a restore. It clears the restore working folder, asks for confirmation when the replace
 * toggle is on and stops if that is refused, then opens the import popup.
 */
package dra.smartcontroller.view.setup

import dra.smartcontroller.view.importPopup
import javafx.event.ActionEvent

class RestoreActionHandler(private val view: SetupBackupRestoreView) {

    suspend operator fun invoke(e: ActionEvent?) {

        // 복원 작업 시작하기 전에 리스토어 작업 폴더를 초기화 한다
        BackupRestore.removeRestoreFolder()

        val isReplaceMode = view.toggleReplace.isSelected
        if (isReplaceMode) {
            val isRestoreReplace = view.popupView.restoreReplacePopup()
            if (!isRestoreReplace) {
                return
            }
        }

        // The mode string depends only on the append toggle.
        val restoreMode = if (view.toggleAppend.isSelected) "append" else "replace"
        view.popupView.importPopup(restoreMode, view.fileValue)
    }
}
