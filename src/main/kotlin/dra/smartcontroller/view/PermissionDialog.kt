/*
 * A start-up view that prepares the local database and then obtains robot control authority
 * through a single button. When docked, it sends a version request, initializes the database, and
 * optionally cleans and migrates it; Flyway failures are shown and logged, and start-up continues.
 * The button handler first checks the init-now records. If the check passes, it requests
 * authority, waits, and then either records the grant and moves on to WciMismatchPopup, or retries
 * through a run-mode change, or shows a warning. A configuration flag can fire the button
 * automatically shortly after construction.
 */
package dra.smartcontroller.view

import dra.common.template
import dra.drcf.client.packet.RobotControlPermissionType2
import dra.engine.Identify
import dra.engine.IoController
import dra.engine.Order
import dra.engine.communicator.RobotInfoController
import dra.engine.database.cleanDatabase
import dra.engine.database.initDatabase
import dra.engine.database.migrateDatabase
import dra.engine.repository.SettingRepository
import dra.extenstion.isGranted
import dra.furcation.Furcation
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.touchArm
import dra.fx.view.PreloaderBaseView
import dra.logger.Tag
import dra.smartcontroller.SmartControllerCommandLine
import javafx.application.Platform
import javafx.scene.Parent
import javafx.scene.control.Alert
import javafx.scene.control.Alert.AlertType
import javafx.scene.control.Button
import javafx.scene.layout.AnchorPane
import kotlinx.coroutines.delay
import org.flywaydb.core.api.FlywayException
import tornadofx.get

class PermissionDialog : PreloaderBaseView() {


    /**
     * The button and both panes below are bound by fx:id from this FXML, so the ids in that file
     * must match these property names.
     */
    override val root: Parent by fxml("/fxml/popup/RobotControlTransferPopupView.fxml")
    val robotInfo: RobotInfoController by inject()
    val io: IoController by inject()
    /**
     * This button is pressed by the user and is also fired from code, both for the automatic start
     * and for each run-mode retry.
     */
    private val forcedWithraw: Button by fxid()
    override val loading: AnchorPane by fxid()
    override val contents: AnchorPane by fxid()

    override fun onDock() {
        // The version request is queued first, then initialization, cleaning and migration run in
        // that order inside the same block.
        executeWith {
            reqLnxVersion()
            initDatabase()
            // Cleaning runs before migration, so when migration is also enabled, a cleaned
            // database is rebuilt in the same start.
            if (SmartControllerCommandLine.cleanDatabase) try {
                cleanDatabase()
                logger.info(Tag.DATABASE.Status, "cleanDatabase success")
            } catch (e: FlywayException) {
                // A failure is only reported; the block goes on to the migration step.
                AlertPopup("Warning", "Fail to clean database", e.toString()).show()
                logger.error("cleanDatabase error!!: ", e)
            }

            if (configuration[SmartController.database.migrate]) try {
                migrateDatabase()
                logger.info(Tag.DATABASE.Status, "migrateDatabase success")
                // Boot timing is recorded only when migration succeeds.
                SmartControllerCommandLine.showBootingTime("database migartion")
            } catch (e: FlywayException) {
                AlertPopup("Warning", "Fail to migrate database", e.toString()).show()
                logger.error("migrateDatabase error!!: ", e)
            }
        }
        super.onDock()
    }

    /**
     * Sends run mode 'S' then 'p' as their character codes (83 and 112), pausing 50 ms after each
     * send.
     */
    suspend fun sendChangeRobotRunMode() {
        logger.info(Tag.PACKET.Send, "call sendEnableBoardMode()")

        io.engine.client.sendChangeRobotRunMode('S'.toShort())
        delay(50)
        io.engine.client.sendChangeRobotRunMode('p'.toShort())
        delay(50)
    }

    /**
     * The payload is the VERSION_REQ ordinal followed by '#'; an ordinal of 3 would give "3#".
     */
    private fun reqLnxVersion() {
        fx{
            io.engine
                .client
                .sendMessaging(Identify.WINDRSC.from,
                    Identify.TP.to,
                    "${Order.VERSION_REQ.ordinal}#"
                )
        }
    }


    init {
        forcedWithraw.apply {
            touchArm()
            actionFx {
                // Clears init-now records, judged against the current epoch milliseconds, so that
                // only the remaining ones decide whether to block.
                SettingRepository.deleteInitNowDateOver(System.currentTimeMillis())

                val check = SettingRepository.selectInitNow()
                // A non-null, non-empty result means another record is still pending, so the
                // authority request is skipped and only a warning is shown.
                if (check != null && check.isNotEmpty()) {
                    beforeExecute()
                    logger.info(Tag.BOOT.Initialize, "다른 상위제어기의 이니셜라이징이 끝나지 않았습니다.")

                    Alert(
                        AlertType.WARNING,
                        template["MSG_COM_STATUS_014"] ?: ""
                    ).apply {
                        this.headerText = "Warning"
                        // showAndWait blocks until the alert closes; the chosen button is read but
                        // not used.
                        val buttonClicked = showAndWait()
                        if (buttonClicked.isPresent) {
                            buttonClicked.get()
                        }
                    }
                    afterExecute()
                } else {
                    beforeExecute()
                    logger.info(Tag.BOOT.Initialize, "다른 상위제어기의 이니셜라이징 완료.")
                    io.engine.client.sendRequestRobotControlAuthority(RobotControlPermissionType2.RETRIEVE)

                    // There is a fixed wait rather than a wait for a reply; the grant is judged
                    // only from the authority held by robotInfo afterwards.
                    delay(5000) // 권한 획득을 위해 5초 대기

                    if (isGranted(robotInfo.authorityOrNull)) {
                        val key = io.engine.client.auththenticationKey

                        // This is an upsert keyed by the client's authentication key: an existing
                        // row is updated, otherwise one is inserted, in both cases with true and
                        // the current time.
                        if (SettingRepository.selectInitNowCount(key) > 0) {
                            SettingRepository.updateInitNow(key, true, System.currentTimeMillis())
                        } else {
                            SettingRepository.insertInitNow(key, true, System.currentTimeMillis())
                        }

                        val component = find<WciMismatchPopup>()
                        // This path leaves the view without calling afterExecute.
                        this@PermissionDialog.replaceWith(component)
                    } else {
                        if (configuration[SmartController.changeRobotRunMode]) {
                            // afterExecute is called before the retry. After 2 s the button fires
                            // again, so the whole sequence, including the 5 s wait, repeats until
                            // authority is granted.
                            afterExecute()
                            sendChangeRobotRunMode()
                            fx{
                                delay(2000)
                                forcedWithraw.fire()
                            }
                        } else {
                            // Model A's alert lists four numbered steps; other models get two.
                            if (Furcation.isRobotModelA()) {
                                // The alert is posted to the FX thread without waiting, so the log
                                // line and afterExecute below can run before it is closed.
                                Platform.runLater {
                                    Alert(
                                        AlertType.WARNING,
                                        "\n" + messages["W_TP_02151_01"]
                                                + "\n" + "\n" + "1. " + messages["W_TP_02060_01"]
                                                + "\n" + "\n" + "2. " + messages["W_TP_02148_01"]
                                                + "\n" + "\n" + "3. " + messages["W_TP_02141_01"]
                                                + "\n" + "\n" + "4. " + messages["W_TP_02149_01"]
                                                + "\n" + "\n" + messages["W_TP_02150_01"]
                                                + "\n" + "\n"
                                    ).apply {
                                        this.headerText = template["MSG_TRANSFER_SAFETY_FAIL"]
                                        val buttonClicked = showAndWait()
                                        if (buttonClicked.isPresent) {
                                            buttonClicked.get()
                                        }
                                    }
                                }
                            } else {
                                Platform.runLater {
                                    Alert(
                                        AlertType.WARNING,
                                        "\n" + messages["W_TP_02151_01"]
                                                + "\n" + "\n" + "1. " + messages["W_TP_02141_01"]
                                                + "\n" + "\n" + "2. " + messages["W_TP_02149_01"]
                                                + "\n" + "\n" + messages["W_TP_02150_01"]
                                                + "\n" + "\n"
                                    ).apply {
                                        this.headerText = template["MSG_TRANSFER_SAFETY_FAIL"]
                                        val buttonClicked = showAndWait()
                                        if (buttonClicked.isPresent) {
                                            buttonClicked.get()
                                        }
                                    }
                                }

                            }
                            logger.info(Tag.BOOT.Initialize, "권한이 없어 메뉴바에서 강제 종료")
                            afterExecute()
                        }
                    }
                }
            }
        }

        fx{
            // The flag is read once here. When it is set, the button fires 2 s after construction,
            // without user input.
            if(configuration[SmartController.forceFireConnectButtonForWindows]) {
                delay(2000)
                forcedWithraw.fire()
            }
        }
    }

}
