/*
 * Shows a recovery screen when the controller software and the connected robot series do not
 * match, and offers three actions: wipe the database, back it up, or power off. Each data action
 * runs in a button handler that calls startTask to raise isWorking and broadcast ER_WORKING_ON,
 * then endTask to reset state, fade the progress label and broadcast ER_WORKING_OFF. isWorking and
 * isGetShocked together gate both data buttons, and isMyself lets progress text show only while a
 * task started here is running. After a successful clean, the user is asked to restart the
 * controller through runPowerOff, which ends by exiting the application.
 */
package dra.smartcontroller.view

import dra.common.template
import dra.common.view.PopupView
import dra.drcf.client.Client
import dra.drcf.client.packet.PowerManageTarget
import dra.drcf.client.packet.PowerManageType
import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.SafetySubState
import dra.engine.IoController
import dra.engine.Order
import dra.engine.database.cleanDatabase
import dra.engine.database.initDatabase
import dra.engine.setting
import dra.furcation.Furcation
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.view.BaseView
import dra.logger.DraTag
import dra.logger.Tag
import dra.smartcontroller.view.setup.SetupBackupRestoreView
import javafx.animation.FadeTransition
import javafx.application.Platform
import javafx.beans.property.SimpleBooleanProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.StackPane
import javafx.util.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.flywaydb.core.api.FlywayException
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.onChange
import tornadofx.plusAssign
import tornadofx.visibleWhen
import kotlin.system.exitProcess

/*
 * CompatibilityErrorView
 *   화면 UI 구성
 */
class CompatibilityErrorView(previousSeries: String, currentSeries: String) : BaseView() {

    /*
     * UI 연결
     */
    override val root: Parent by fxml("/fxml/CompatibilityErrorView.fxml")
    private val btnCleanDatabase: Button by fxid()
    private val btnBackupDatabase: Button by fxid()
    private val btnExit: Button by fxid()
    private val loadingPane: StackPane by fxid()
    private val progressbar: AnchorPane by fxid()
    internal val lblProgress: Label by fxid()
    internal val lblPreviousSeries: Label by fxid()
    internal val lblCurrentSeries: Label by fxid()

    /*
     * DI 객체 주입
     */
    internal val io: IoController by inject()
    /**
     * Added to root in init so the popup shares this view's lifetime.
     */
    internal val popupView: PopupView = find<PopupView>()

    /*
     * 전역 변수
     */
    internal val isCleanDB = SimpleBooleanProperty(false)
    internal val isWorking = SimpleBooleanProperty(false)
    /**
     * True only between startTask and finishProgress, and setProgressText ignores messages at any
     * other time.
     */
    internal val isMyself = SimpleBooleanProperty(false)
    /**
     * Set only when Client.isNotConnected changes, so it stays false until the first change after
     * init; while true, both data buttons are disabled.
     */
    internal val isGetShocked = SimpleBooleanProperty(false)
    internal val isConnectedController = SimpleBooleanProperty(false)
    /**
     * True on Linux whatever the connection state; on other platforms it is true only while the
     * client is connected.
     */
    private val isConnectedControllerWhenNotLnx = SimpleBooleanProperty(false)

    /*
     * 전역 상수
     */
    internal val msgWelcome = "The software installed on the controller and the software of the currently connected robot series do not match, so it cannot boot normally."
    internal val msgContinue = "Do you want to continue?"
    internal val msgWarningCleanDB = "This action will permanently erase\nworkcell items(Except for items downloaded from the Robot Lab website),\ntask files from Task Builder & Task Writer, setting menu data etc.\n\nYou cannot undo this action."
    private val msgWarningBackupDB = "Backup the entire data on the controller. Backup files can be restored from the Setting - Backup & Restore screen after booting the robot normally."
    internal val msgWarningExit = if (Furcation.isLinux()) "Power off controller" else "Power off controller and Close the Application"
    internal val msgWarningExitIfNotConnected = "Cannot be turn off normally due to a connection problem with the controller.\n\nPlease turn the controller power off and on manually."
    internal val msgWarningExitIfNotConnectedAndNotLnx = msgWarningExitIfNotConnected + "\nPress OK button to close the application."
    private val msgWarningRestartWhenOrderDone = "Completed. System must be restarted to apply operation.\nPress Ok button to restart controller."
    internal val msgInfoRestartWhenCleanDBDone = "Clean database is completed. System must be restarted to apply as the current robot series.\nPress OK button to restart controller."

    /*
     * 지역 변수
     */
    private val passwordList = mutableListOf(setting.password)
    private val exitText = if (Furcation.isLinux()) "Power Off" else "Controller Power Off"

    /*
     * 초기화 정의
     */
    init {
        /*
         * lifecycle is equal with this view
         */
        root += popupView
        isConnectedController.bind(Client.isNotConnected().not())
        isConnectedControllerWhenNotLnx.bind(
            Furcation.isLinuxProperty().or(
                Furcation.isLinuxProperty().not()
                    .and(Client.isNotConnected().not())
            )
        )

        /*
         * Event Function
         */
        btnExit.text = exitText
        btnExit.actionFx {
            // Connected: confirm, then power off. Disconnected on Linux: only a message, and the
            // app keeps running. Disconnected elsewhere: confirm, then runPowerOff skips the
            // packet because the controller is not connected and just exits.
            when {
                isConnectedController.value -> if (popupView.warningOkER("$msgWarningExit. $msgContinue")) runPowerOff(POWER.OFF)
                Furcation.isLinux() -> popupView.warningMessageER(msgWarningExitIfNotConnected)
                else -> if (popupView.warningOkER(msgWarningExitIfNotConnectedAndNotLnx)) runPowerOff(POWER.OFF)
            }
        }
        btnCleanDatabase.enableWhen(isWorking.not().and(isGetShocked.not()))
        btnCleanDatabase.actionFx {
            if (!popupView.warningOkER(msgWarningCleanDB)) return@actionFx
            // The password is asked for only after the user accepts the irreversible-erase
            // warning.
            if (!confirmPasswordOk()) return@actionFx

            try {
                startTask(btnCleanDatabase)
                // Database work runs off the FX thread, and initDatabase must finish before
                // cleanDatabase starts.
                withContext(Dispatchers.Default) {
                    initDatabase()
                    cleanDatabase()
                }
                // Keeps the loading pane up for two seconds before endTask reports the result.
                delay(2000)
                endTask(true, btnCleanDatabase)
            } catch (e: FlywayException) {
                logger.error("데이터베이스 클린 에러", e)
                endTask(false, btnCleanDatabase)
            }
        }
        btnBackupDatabase.enableWhen(isWorking.not().and(isGetShocked.not()))
        // Uses the text after the first hyphen of the second message, so the call fails if that
        // message contains no hyphen.
        val title = messages["W_TP_01904_01"] + messages["W_TP_00001_01"].split("-")[1]
        btnBackupDatabase.text = title
        btnBackupDatabase.actionFx {
            // A null from any of the three popups means the user cancelled, and the action stops
            // before startTask.
            val type = popupView.infoBackupDBConfirmER(template["MSG_SETUP_VAL_105"], title) ?: return@actionFx
            val savePath = popupView.folderSelectPopup("Export", "Select Path for Backup Database") ?: return@actionFx
            val fileName = popupView.taskExportSaveAsPopup(
                savePath, "bak", ""
            ) ?: return@actionFx

            var result = false
            try {
                startTask(btnBackupDatabase)

                val view = find<SetupBackupRestoreView>()
                result = view.runBackupER(type, savePath.absolutePath, fileName)
                // On other platforms the task is ended from resBackupDatabase
                if (!Furcation.isLinux()) return@actionFx

                // On Linux the handler itself finishes the task after a two-second pause.
                delay(2_000)
                endTask(result, btnBackupDatabase)
            } catch (e: FlywayException) {
                logger.error("데이터베이스 클린 에러", e)
                endTask(result, btnBackupDatabase)
            }
        }

        /*
         * Binding base-UI
         */
        loadingPane.visibleWhen(isWorking)

        /*
         * Initialize
         */
        fx {
            val client = io.engine.client
            client.sendSetSafetyMode(SafetyModeType.INITIAL, SafetySubState.COMPLETE, true)
            // Posts the change back to the FX thread, because the listener may fire on another
            // thread.
            Client.isNotConnected().onChange { fx { isGetShocked.value = it } }
            // The listeners are registered before the texts are set, so the initial values get the
            // suffix. For example, "M" becomes "M Series", which fires the listener again, and the
            // endsWith check then stops the recursion.
            lblPreviousSeries.textProperty()
                .onChange {
                    if (it == null) return@onChange
                    if (it.endsWith("Series")) return@onChange
                    lblPreviousSeries.text = lblPreviousSeries.text + " Series"
                }
            lblCurrentSeries.textProperty()
                .onChange {
                    if (it == null) return@onChange
                    // "-" is left as is, so a placeholder does not gain the suffix.
                    if (it == "-") return@onChange
                    if (it.endsWith("Series")) return@onChange
                    lblCurrentSeries.text = lblCurrentSeries.text + " Series"
                }
            lblPreviousSeries.text = previousSeries
            lblCurrentSeries.text = currentSeries
            popupView.errorMessageER(msgWelcome)
        }
    }

    /*
     * suspend 함수
     */
    suspend fun resBackupDatabase(success: Boolean) {
        // Called from outside this view to finish a backup on platforms where the button handler
        // returns early.
        endTask(success, btnBackupDatabase)
    }

    internal suspend fun confirmPasswordOk(): Boolean = popupView.confirmPasswordOkER(passwordList, false)

    internal suspend fun setProgressText(msg: String) {
        if (isMyself.value) lblProgress.text = msg
    }

    /**
     * POWER.OFF maps to POWER_OFF and any other value maps to RESTART; the command goes to the
     * interface board only while the controller is connected.
     */
    internal suspend fun runPowerOff(type: POWER) {
        try {
            val power = if (type == POWER.OFF) PowerManageType.POWER_OFF else PowerManageType.RESTART
            if (isConnectedController.value) {
                val client = io.engine.client
                val target = PowerManageTarget.INTERFACE_BOARD
                client.sendPowerControl(target, power)
            }
        } finally {
            // The finally block runs even if sending throws, so the app still exits after a 500 ms
            // pause that gives the packet time to go out.
            delay(500)
            Platform.exit()
            exitProcess(0)
        }
    }

    /*
     * 사용자 정의 함수
     */
    internal fun startTask(button: Button) {
        isWorking.value = true
        isMyself.value = true
        lblProgress.text = ""
        lblProgress.opacity = 1.0
        val tag = Tag.BOOT.Initialize as DraTag
        // An id of "btnCleanDatabase" splits into "" and "CleanDatabase", and the log shows
        // "CLEANDATABASE".
        val s = button.id.split("btn")[1].toUpperCase()
        logger.info(tag, "---- START $s")
        fx {
            val client = io.engine.client
            client.sendMessagingAll(Order.ER_WORKING_ON.id)
        }
    }

    /**
     * setProgressText must run before finishProgress, because finishProgress clears isMyself and
     * later text would be dropped. The finally block always resets the UI state, logs the end, and
     * broadcasts ER_WORKING_OFF, even when success is false.
     */
    internal fun endTask(success: Boolean, button: Button) {
        fx {
            try {
                if (success) {
                    setProgressText("Successfully completed")
                    // Marks that the database was wiped; only the clean button then offers to
                    // restart the controller.
                    if (button.id == "btnCleanDatabase") isCleanDB.value = true
                    fx {
                        if (button.id == "btnCleanDatabase") {
                            if (popupView.infoMessageOkER(msgInfoRestartWhenCleanDBDone)) runPowerOff(POWER.RESTART)
                        }
                    }
                }
            } finally {
                finishProgress()
                logEnd(button)
                fx {
                    val client = io.engine.client
                    client.sendMessagingAll(Order.ER_WORKING_OFF.id)
                }
            }
        }
    }

    private suspend fun finishProgress() {
        isWorking.value = false
        isMyself.value = false
        // Fades only when a message was shown: it holds the text for two seconds, then fades it to
        // zero over one second. startTask sets the opacity back to 1 for the next run.
        if (lblProgress.text.isNotEmpty()) {
            delay(2000)
            val transition = FadeTransition(Duration.millis(1000.0), lblProgress)
            transition.fromValue = 1.0
            transition.toValue = 0.0
            transition.play()
        }
    }

    private fun logEnd(button: Button) {
        val tag = Tag.BOOT.Initialize as DraTag
        val s = button.id.split("btn")[1].toUpperCase()
        logger.info(tag, "---- END $s")
    }
}
