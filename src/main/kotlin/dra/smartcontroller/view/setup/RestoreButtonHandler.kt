package dra.smartcontroller.view.setup

import dra.common.template
import dra.fx.fx
import dra.fx.launchFx
import dra.logger.Tag.SYSTEM
import dra.smartcontroller.view.loadingPopup

import javafx.beans.property.SimpleBooleanProperty
import javafx.event.ActionEvent
import javafx.scene.Scene
import javafx.stage.Modality
import javafx.stage.Stage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import tornadofx.FX

internal class RestoreButtonHandler(private val view: SetupRobotSystemRestoreView) {

    /**
     * Asks for confirmation, runs the restore off the UI thread behind a loading popup, then shows
     * either the restart window or a warning.
     */
    suspend fun onAction(event: ActionEvent) {
        // 팝업으로 복원 여부를 사용자에게 확인받는다(예, 아니오).
        val bConfirmed = view.popupView.confirmationOk(template["MSG_SETUP_VAL_047"])

        // 아니오( 복원 취소 )라면, 이벤트 처리를 종료한다.
        // 예( 선택된 버전으로 복원 ) 라면, 로딩 팝업을 노출한다.
        if(!bConfirmed) return

        // 복원 작업의 결과를 담는 변수
        var bResult = RestoreStatus.Default

        // 실질적인 복원 작업이 완료되었는지 확인하는 변수
        val bRestored = SimpleBooleanProperty(false)

        // Launched without waiting, so the restore job starts while the popup is shown.
        launchFx {
            // bRestored 값이 true 가 되면 자동으로 로딩 팝업을 감춘다.
            view.popupView.loadingPopup(bRestored)
        }

        // 시스템 복원 루틴이 UI 스레드가 아닌 Background 스레드 풀(Dispatcher.Default)에서 처리되도록 한다.
        val job = GlobalScope.launch(Dispatchers.Default){
            // 스레드가 정상적으로 작동 중인지 확인하기 위해 현재 스레드 이름을 로깅하자!
            val threadName = Thread.currentThread().name
            view.logger.info(SYSTEM.Update, "I'm working in thread $threadName")
            // The selected toggle's userData must be a FileInfo, or this cast throws.
            val fileInfo = view.toggleGroup.selectedToggle.userData as FileInfo
            val dateOfIssue = fileInfo.dateOfIssue
            bResult = SystemRestore.restore(dateOfIssue)
            view.logger.info(SYSTEM.Update, "Wait for completing restore start...")
            // 실질적인 복원 작업을 한 뒤에 5초 동안 사용자가 로딩화면을 볼 수 있도록 하자
            delay(5000)

            bRestored.value = true
            view.logger.info(SYSTEM.Update, "Wait for completing restore end...")
        }
        // Suspends until the restore and the 5-second delay finish, so the fx block reads the
        // final bResult. If the job fails, bResult stays Default.
        job.join()

        // job 이 완료되면 이후 코드가 실행된다.
        // UI 작업을 변경하였으므로, UI 어플리케이션 스레드로 작업을 변경해야한다.
        fx {
            // Anything but Success, including Default, leads to the warning.
            if (bResult == RestoreStatus.Success) {
                // 시스템 복원이 완료되었음을 로깅하자!
                view.logger.info(SYSTEM.Update, "System Restore Success!! bResult = $bResult")

                // 선택된 파일 정보에서 버전 값을 가져와 라이선스 파일을 변경하자!
                val fileInfo = view.toggleGroup.selectedToggle.userData as FileInfo
                SystemRestore.changeLicenseTextFile(fileInfo.drscVersion)

                // 재부팅창 생성하고 화면에 뛰운 뒤 확장모드로 고정하자
                val stage = Stage()
                val scene = Scene(view.systemRestorePowerRestartView.root)
                // The scene is built by hand, so TornadoFX's global stylesheets are applied
                // explicitly.
                FX.applyStylesheetsTo(scene)
                stage.scene = scene

                // Must come before show(), which JavaFX enforces.
                stage.initModality(Modality.WINDOW_MODAL)
                stage.isFullScreen = true
                stage.fullScreenExitHint = ""
                stage.show()
            } else {
                // 시스템 복원이 실패했음을 로깅하자!
                view.logger.info(SYSTEM.Update, "System Restore Failed!! bResult = $bResult")
                view.popupView.warningMessage(template["MSG_SETUP_VAL_048"])
            }
        }
    }
}
