/*
 * Runs a robot update from a file name received as a String: off Linux, or for a null name,
 * nothing happens. Otherwise, on the FX thread, it rejects empty names and names that do not
 * resolve to an existing file inside /home/dra/Application. It then shows an in-progress window,
 * pauses FileSecurity, and hands the file to MainView's update task through runAsync, with the
 * completion callback run on the UI side.
 */
package dra.smartcontroller.view

import dra.common.template
import dra.extenstion.setConfig
import dra.extenstion.setScale
import dra.extenstion.setScene
import dra.fx.fx
import dra.furcation.Furcation
import dra.logger.Tag
import dra.smartcontroller.FileSecurity
import dra.smartcontroller.view.setup.RobotUpdate
import dra.smartcontroller.view.setup.RobotUpdateInProgressPopupView
import java.io.File
import javafx.stage.Stage

/**
 * Main View 에서 '로봇 업데이트' 알림이 왔을 경우 리스너
 *
 * @property mainView MainView 인스턴스
 */
class MainViewFileUpdateListener(
    private val mainView: MainView
): (String?) -> Unit {
    /**
     * Linux 환경일 경우 It[String?] 위치의 파일에 대해서 로봇 업데이트 작업 진행
     */
    override fun invoke(it: String?) {
        if (!Furcation.isLinux()) return

        val requestInfo = mainView.robotInfo.requestIdentifyInfo.value

        mainView.logger.debug(Tag.TASK.Status, "329 패킷으로 로봇 업데이트를 진행합니다. 파일명 : $it, 요청된 곳 : $requestInfo")

        // A null name is dropped without any progress report or warning.
        if (null != it) fx {
            if (it.isEmpty()) {
                // Every rejection path sends this same progress report before showing its warning.
                mainView.io.engine.client.sendFWUpdateProgressInfo(1, 3)
                mainView.popupView.warningMessage( template["MSG_SETUP_VAL_029"] )
                return@fx
            }

            if (!Furcation.isLinux()) {
                mainView.io.engine.client.sendFWUpdateProgressInfo(1, 3)
                mainView.popupView.warningMessage( template["MSG_SETUP_VAL_030"] )
                return@fx
            }

            RobotUpdate.sync()

            val baseDir = File("/home/dra/Application")
            val file = File(baseDir, it)

            // The separator-suffixed canonical prefix blocks escapes: "../etc/x" resolves to
            // /home/dra/etc/x and a sibling /home/dra/ApplicationX also fails, as does "."
            // resolving to the base folder itself.
            if (!file.canonicalPath.startsWith(baseDir.canonicalPath + File.separator) || !file.exists()) {
                mainView.io.engine.client.sendFWUpdateProgressInfo(1, 3)
                mainView.popupView.warningMessage( template["MSG_SETUP_VAL_031"] )
                return@fx
            }

            val robotUpdateStage = Stage().apply {
                setScene(RobotUpdateInProgressPopupView().root).setScale(mainView.currentWindow).setConfig()
            }

            robotUpdateStage.show()

            FileSecurity.pause()

            with(mainView) {
                runAsync(
                    func = robotUpdateTask(file)
                ) ui robotUpdateCompletion(this@fx, robotUpdateStage, file)
            }
        }
    }
}
