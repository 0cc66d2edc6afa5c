package dra.smartcontroller.view.setup

import dra.smartcontroller.view.importPopup
import javafx.event.ActionEvent

/**
 * Description: [전체 시스템 복원] 버튼 이벤트 메소드
 * @param event
 */
internal suspend fun SetupBackupRestoreView.restoreFullAction(event: ActionEvent) {
    //복원 폴더 삭제
    BackupRestore.removeRestoreFolder()
    //복원 시 팝업
    if (!popupView.restoreFullPopup()) return
    //공통 복원
    popupView.importPopup("full", fileValueFull)
}
