/*
 * Runs a JavaFX popup wizard that updates the robot controller from a chosen package file,
 * stepping through file selection, file check, consent, the update run and a result screen. The
 * phase property drives the screen: each change re-renders through changeNode, which shows the
 * content box, button pane and flow labels for that step. Controller packets arrive through the
 * res* methods; each of them moves onto the FX thread, and most of them first check authority.
 * Those methods then advance the phase, fill the version rows or update the progress bar and log.
 * isWorking marks busy stretches, and runCancel closes the wizard by sending false on the channel.
 */
package dra.smartcontroller.view.setup

import dra.common.template
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.drcf.client.packet.ReqDecompressPackage
import dra.drcf.client.packet.ReqRestoreApplication
import dra.drcf.client.packet.ResPackageDownloadState
import dra.drcf.client.packet.ResPackageValidation
import dra.drcf.client.packet.ResUpdateLogInfo
import dra.drcf.client.packet.ResUpdateProgressInfo
import dra.engine.Identify
import dra.engine.IoController
import dra.engine.Order
import dra.engine.communicator.RobotInfoController
import dra.ervs.client.Ervs
import dra.extenstion.isGranted
import dra.furcation.Furcation
import dra.furcation.GlobalState
import dra.furcation.GlobalStateType
import dra.furcation.start
import dra.furcation.stop
import dra.fx.ForceCloseable
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import dra.logger.Tag
import dra.smartcontroller.screensaver.Screensaver
import dra.smartcontroller.view.LicenseController

import java.io.File
import java.net.Inet4Address
import java.nio.file.Files
import java.nio.file.Paths

import javafx.animation.FadeTransition
import javafx.animation.RotateTransition
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.Label
import javafx.scene.control.ProgressBar
import javafx.scene.control.TextArea
import javafx.scene.control.TextField
import javafx.scene.image.ImageView
import javafx.scene.input.DragEvent
import javafx.scene.input.KeyEvent
import javafx.scene.input.RotateEvent
import javafx.scene.input.TouchEvent
import javafx.scene.input.ZoomEvent
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.Pane
import javafx.scene.layout.StackPane
import javafx.scene.layout.VBox
import javafx.stage.FileChooser
import javafx.util.Duration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.javafx.JavaFx

import org.anarres.tftp.server.netty.TftpServer

import tornadofx.bind
import tornadofx.get
import tornadofx.hide
import tornadofx.disableWhen
import tornadofx.enableWhen
import tornadofx.onChange
import tornadofx.show
import tornadofx.stringBinding

class RobotUpdateIntegrationPopup(channel : SendChannel<Boolean?>) : BaseFragment() , ForceCloseable {

    /**
     * Narrows the constructor's channel to non-null Booleans; runCancel sends false on it to close
     * the wizard.
     */
    val channel = channel as SendChannel<Boolean>

    override val root: Parent by fxml2("/fxml/popup/IntegrationUpdatePopupView.fxml")

    internal val popupView : PopupView by inject()
    internal val io : IoController by inject()
    internal val robotInfo : RobotInfoController by inject()
    internal val license : LicenseController by inject()

    /**
     * Declaration order matters: movePhase() and previousPhase() step by ordinal and wrap at both
     * ends, so reordering constants changes where Next and Cancel lead.
     */
    enum class PHASE {
        FILE_SELECT,
        FILE_CHECK_READY,
        NO_UPDATE,
        FILE_CHECK_END,
        CONSENT,
        UPDATE_VIEW,
        UPDATE_RUN,
        RESULT_SUCCESS,
        RESULT_FAIL
    }

    /**
     * requestUpdate sends the ordinal to the controller, so CANCEL goes out as 0 and START as 1.
     */
    internal enum class Update {
        CANCEL,
        START
    }

    /**
     * Every non-null change triggers changeNode through the listener in init. Setting the value it
     * already holds fires no change, so the screen is not re-rendered.
     */
    var phase = SimpleObjectProperty(PHASE.FILE_SELECT)
    var progress: Double = 0.0
    /**
     * fileMoveToController deletes and recreates this folder before copying the package into it.
     */
    val tempFolderPath = "${Furcation.getBasePath()}${File.separator}temp"
    val tftpServer = SimpleObjectProperty<TftpServer>()
    val fileValue = SimpleObjectProperty<File>()
    val error = SimpleStringProperty()

    val isReUpdate = SimpleBooleanProperty(false)
    /**
     * Busy flag. While it is true, most buttons are disabled, the animations play and
     * popupView.isIgnore is held true. runWorkingBlock sets it, and it is cleared by movePhase,
     * runFileCheck failures or runCancel.
     */
    internal val isWorking = SimpleBooleanProperty(false)

    /**
     * Combined with isWorking to gate btnPane0Next. changeNode sets it true only in
     * FILE_CHECK_END, UPDATE_VIEW and the two result phases.
     */
    private val canNextPhase = SimpleBooleanProperty(false)

    internal val txtFileSearch : TextField by fxid()
    private val btnFileSearch : Button by fxid()
    private val btnFileCheck : Button by fxid()
    private val paneBtn0 : AnchorPane by fxid()
    private val paneBtn1 : AnchorPane by fxid()
    private val paneBtn2 : AnchorPane by fxid()
    private val paneBtn3 : AnchorPane by fxid()
    private val paneBtn4 : AnchorPane by fxid()
    /**
     * setVisibleBtnPaneNode shows exactly the pane at the given index. changeNode uses 0 for all
     * file phases, 1 for CONSENT, 2 for the update phases, 3 for RESULT_SUCCESS and 4 for
     * RESULT_FAIL.
     */
    private val btnPanelist = listOf(paneBtn0, paneBtn1, paneBtn2, paneBtn3, paneBtn4)
    private val lblTobeVersion : Label by fxid()
    private val lblAsInverter : Label by fxid()
    private val arrowInverter : Pane by fxid()
    private val paneToInverter : StackPane by fxid()
    private val lblAsSafety : Label by fxid()
    private val arrowSafety : Pane by fxid()
    private val paneToSafety : StackPane by fxid()
    private val lblAsApplication : Label by fxid()
    private val arrowApplication : Pane by fxid()
    private val paneToApplication : StackPane by fxid()
    private val lblAsSvm: Label by fxid()
    private val arrowSvm: Pane by fxid()
    private val paneAsSvm: StackPane by fxid()
    private val paneToSvm: StackPane by fxid()
    private val paneTitleSvm: StackPane by fxid()

    private val arrowList = listOf(arrowInverter, arrowSafety, arrowApplication, arrowSvm)
    private val paneToList = listOf(paneToInverter, paneToSafety, paneToApplication, paneToSvm)

    /**
     * Each Triple holds the current-version label, the arrow and the target pane of one component.
     * setToBeVersionLabels reads them by fixed index: 0 inverter, 1 safety, 2 application, 3 svm.
     */
    private val versionList = listOf(
        Triple(lblAsInverter, arrowInverter, paneToInverter),
        Triple(lblAsSafety, arrowSafety, paneToSafety),
        Triple(lblAsApplication, arrowApplication, paneToApplication),
        Triple(lblAsSvm, arrowSvm, paneToSvm)
    )

    private val contents0 : VBox by fxid()
    private val contents1 : VBox by fxid()
    private val contents2 : VBox by fxid()
    /**
     * Index 0 is shown for the file phases, 1 for CONSENT and 2 for the update and result phases.
     */
    private val contentsList = listOf(contents0, contents1, contents2)

    private val lblFlow1 : Label by fxid()
    private val lblFlow2 : Label by fxid()
    private val lblFlow3 : Label by fxid()
    private val flowList = listOf(lblFlow1, lblFlow2, lblFlow3)

    private val lblResultSuccess : Label by fxid()
    private val lblResultFail : Label by fxid()
    private val lblResultSuccessText : Label by fxid()
    private val lblResultFailText : Label by fxid()

    private val lblWarningA : Label by fxid()
    private val lblWarningB: Label by fxid()
    private val btnPane0Cancel : Button by fxid()
    private val btnPane0Next : Button by fxid()
    private val btnPane1Cancel : Button by fxid()
    private val btnPane1Agree : Button by fxid()
    private val btnPane2Cancel : Button by fxid()
    private val btnPane2UpdateStart : Button by fxid()
    private val btnPane3Restart : Button by fxid()
    private val btnPane4ReUpdate : Button by fxid()
    private val btnPane4Previous: Button by fxid()

    private val progressBar : ProgressBar by fxid()
    private val txtProgressMessage : TextArea by fxid()

    private val imgUpdate : ImageView by fxid()

    private val paneProgress : Pane by fxid()

    private val imgProgressBarCover : ImageView by fxid()
    private val chkCaution : CheckBox by fxid()

    private val lblTitle : Label by fxid()
    private val lblPackageVersion: Label by fxid()
    private val toDateOfIssue = SimpleStringProperty()

    internal val toPackageVersion = SimpleStringProperty()
    // 업데이트 대상 패키지의 빌드 번호
    internal val toBuildNumber = SimpleStringProperty()
    /**
     * Adds the build number only when one is present. For example, version "2.1" with a blank
     * build gives "2.1", and with build "7" gives "2.1 - 7". The text is bound to
     * lblPackageVersion.
     */
    private val toPackageWithBuild = toPackageVersion.stringBinding(toBuildNumber) {
        if (toBuildNumber.value.isNullOrBlank()) {
            toPackageVersion.value
        } else {
            toPackageVersion.value + " - " + toBuildNumber.value
        }
    }

    /**
     * Played while isWorking is true and stopped when it turns false.
     */
    private val titleAnimation = NewUpdateUtils.titleRotateAnimation(imgUpdate)

    private val warning1Animation = NewUpdateUtils.messageFadeAnimation(lblWarningA)

    private val warning2Animation = NewUpdateUtils.messageFadeAnimation(lblWarningB)

    /**
     * These 10 ms transitions run when isWorking turns false. They snap the title image back to
     * angle 0 and the warnings back to full opacity after the looping animations stop mid-way.
     */
    private val initProgressAnimation = RotateTransition(Duration(10.0), imgUpdate).apply {
        toAngle = 0.0
    }

    private val initWarning1Animation = FadeTransition(Duration.millis(10.0), lblWarningA). apply {
        toValue = 1.0
    }

    private val initWarning2Animation = FadeTransition(Duration.millis(10.0), lblWarningB). apply {
        toValue = 1.0
    }

    /**
     * Evaluates to 900000 and is passed as the timeout to isWorking.start in both runWorkingBlock
     * overloads. When it elapses, the callback sets error, and error's listener shows it.
     */
    internal val timeoutSec = 15 * 60 * 1000

    internal val svm = SimpleStringProperty("-")

    init {
        btnPane0Cancel.disableWhen(isWorking)
        btnPane0Cancel.touchArm()
        btnPane0Cancel.actionFx {
            runCancel()
        }

        // Next needs both a finished check (canNextPhase) and no work in progress.
        btnPane0Next.disableWhen(isWorking.or(canNextPhase.not()))
        btnPane0Next.touchArm()
        btnPane0Next.actionFx {
            movePhase()
        }

        btnPane1Cancel.disableWhen(isWorking)
        btnPane1Cancel.touchArm()
        btnPane1Cancel.actionFx {
            previousPhase()
        }

        // Agree follows only the caution checkbox. From CONSENT, movePhase() goes to UPDATE_VIEW,
        // and then START is sent after requestUpdate's 2 s delay.
        btnPane1Agree.enableWhen(chkCaution.selectedProperty())
        btnPane1Agree.touchArm()
        btnPane1Agree.actionFx {
            movePhase()
            requestUpdate(Update.START)
        }

        btnPane2Cancel.disableWhen(isWorking)
        btnPane2Cancel.touchArm()
        // previousPhase from UPDATE_VIEW returns to CONSENT, whose render clears the caution
        // checkbox.
        btnPane2Cancel.actionFx {
            fx {
                requestUpdate(Update.CANCEL)
            }
            previousPhase()
        }

        btnPane2UpdateStart.disableWhen(isWorking)
        btnPane2UpdateStart.touchArm()
        btnPane2UpdateStart.actionFx {
            movePhase(PHASE.UPDATE_RUN)
            RobotUpdateIntegrationPopupAction6(this@RobotUpdateIntegrationPopup)(it)
        }

        btnPane3Restart.disableWhen(isWorking)
        btnPane3Restart.touchArm()
        btnPane3Restart.actionFx {
            // Asks to restart the controller (its interface board) and restarts it on OK.
            RobotUpdateIntegrationPopupAction7(this@RobotUpdateIntegrationPopup)(it)
            // Marks the session as a re-update before runCancel closes the popup with false.
            isReUpdate.value = true
            runCancel()
        }

        btnPane4ReUpdate.disableWhen(isWorking)
        btnPane4ReUpdate.touchArm()
        btnPane4ReUpdate.actionFx {
            // Returns from RESULT_FAIL to the update screen. The UPDATE_VIEW render also zeroes
            // the bar.
            movePhase(PHASE.UPDATE_VIEW)
            initProgressBar()
        }

        btnPane4Previous.disableWhen(isWorking)
        btnPane4Previous.touchArm()
        btnPane4Previous.actionFx {
            // The FILE_SELECT render clears the path text, which disables btnFileCheck until a
            // file is chosen again.
            movePhase(PHASE.FILE_SELECT)
        }

        btnFileSearch.disableWhen(isWorking)
        btnFileSearch.touchArm()
        btnFileSearch.actionFx {
            // A cancelled dialog returns null, which leaves the earlier choice untouched.
            FileChooser().showOpenDialog(currentWindow)?.let {
                fileValue.value = it
                txtFileSearch.text = it.absolutePath
            }
        }

        // Check needs a non-empty path text and no work in progress.
        btnFileCheck.disableWhen(txtFileSearch.textProperty().isEmpty.or(isWorking))
        btnFileCheck.touchArm()
        btnFileCheck.actionFx {
            runFileCheck()
        }

        lblPackageVersion.bind(toPackageWithBuild)

        // 진행 메시지 창의 사용자 입력 차단
        txtProgressMessage.addEventFilter(KeyEvent.ANY) { it.consume() }
        // The event filters consume input so the log area stays read-only to touch and gestures as
        // well as keys.
        txtProgressMessage.addEventFilter(DragEvent.ANY) { it.consume() }
        txtProgressMessage.addEventFilter(TouchEvent.ANY) { it.consume() }
        txtProgressMessage.addEventFilter(ZoomEvent.ANY) { it.consume() }
        txtProgressMessage.addEventFilter(RotateEvent.ANY) { it.consume() }

        phase.onChange {
            if(it != null){
                logger.info(Tag.SYSTEM.Update , "phase.onChange : ${it.name}")
                changePhase()
            }
        }

        // Only changes are reported, so setting the same message text twice in a row shows it
        // once.
        error.onChange {
            if (it != null) {
                fx {
                    popupView.errorMessage(it)
                }
            }
        }

        isWorking.onChange {
            if (it) {
                // The spinner pane appears only while a file check is running, and the bar cover
                // only during UPDATE_RUN.
                if (phase.value == PHASE.FILE_CHECK_READY) paneProgress.isVisible = true
                if (phase.value == PHASE.UPDATE_RUN) imgProgressBarCover.isVisible = true
                titleAnimation.play()
                warning1Animation.play()
                warning2Animation.play()
                popupView.isIgnore.value = true
            }
            else {
                paneProgress.isVisible = false
                imgProgressBarCover.isVisible = false
                titleAnimation.stop()
                warning1Animation.stop()
                warning2Animation.stop()
                initProgressAnimation.play()
                initWarning1Animation.play()
                initWarning2Animation.play()
                popupView.isIgnore.value = false
            }
        }

        // Startup runs in this order: it clears cached update packets, renders the initial
        // FILE_SELECT screen and asks the controller to refresh versions. It then suppresses the
        // screensaver and registers this popup in NewUpdateUtils.view. runCancel undoes the last
        // two.
        fx {
            initRobotInfoControllerVariables()
            changeNode()
            refreshVersionInformation()
            Screensaver.ignoreScreenSaver.set(true)
            NewUpdateUtils.view.set(this@RobotUpdateIntegrationPopup)
        }
    }

    /**
     * The refresh result is only logged; nothing here reads it.
     */
    private suspend fun refreshVersionInformation() {
        val result = io.engine.client.refreshFwExVersionInfo()
        logger.info(Tag.SYSTEM.Update , "버젼 정보 갱신 - $result")
    }

    /**
     * Moves to UPDATE_RUN, then sends START inside a busy block under GlobalStateType.UPDATE. Any
     * exception, including UpdateRunningError thrown when requestUpdate returns false, turns into
     * a false return.
     */
    internal suspend fun runUpdate(): Boolean {
        try {
            movePhase(PHASE.UPDATE_RUN)
        } catch (e: Exception) {
            return false
        }

        try {
            runWorkingBlock(UpdateRunningError()) {
                requestUpdate(Update.START)
            }
        } catch (e: Exception) {
            return false
        }
        return true
    }

    /**
     * Off Linux, it stops the TFTP server, copies the package out through fileMoveToController and
     * returns at once. On Linux, it decompresses locally and sends the run request. Both paths run
     * busy under UPDATE_FILE_CHECK. On success isWorking stays true until the FILE_CHECK_END move
     * clears it. A RobotUpdateException leaves the phase at FILE_CHECK_READY, clears the busy flag
     * and reports the error.
     */
    internal suspend fun runFileCheck(): Boolean {
        logger.info(Tag.SYSTEM.Update, "call runFileCheck()")
        try {
            movePhase(PHASE.FILE_CHECK_READY)
            if (!Furcation.isLinux()) {
                withContext(Dispatchers.IO) {
                    tftpServer.value?.stop()
                }
                runWorkingBlock(FileMoveError(), GlobalStateType.UPDATE_FILE_CHECK ) {
                    fileMoveToController()
                }
                return true
            }
            runWorkingBlock(DecompressError(), GlobalStateType.UPDATE_FILE_CHECK) {
                sendDecompressResult()
            }
        } catch (e: RobotUpdateException) {
            logger.info(Tag.SYSTEM.Update, "runFileCheck() failed")
            isWorking.stop()
            error.value = e.toString()
            return false
        }
        logger.info(Tag.SYSTEM.Update, "runFileCheck() successed")
        return true
    }

    /**
     * Moves the packet onto the FX thread before handling it.
     */
    fun resDownloadState(downloadState: ResPackageDownloadState) {
        fx {
            handleResDownloadState(downloadState)
        }
    }

    /**
     * Ignored without granted authority. Otherwise it forwards the file name as "<order
     * id>#<name>" with one leading slash removed, so "/pkg.zip" becomes "pkg.zip".
     */
    fun resDecompressState(decompressRequest: ReqDecompressPackage) {
        fx {
            if (!robotInfo.authority.isGranted()) return@fx
            logger.info(Tag.PACKET.Received, "call newUpdateDecompressState.onChange(${decompressRequest.fileName})")
            // 앞에 붙은 슬래시(/) 제거
            val modify = if (decompressRequest.fileName.startsWith("/")) decompressRequest.fileName.substring(1) else decompressRequest.fileName
            io.engine.client.sendMessaging(Identify.TP.to, "${Order.NEW_UPDATE_DECOMPRESS_REQ.id}#$modify")
        }
    }

    /**
     * Moves to FILE_CHECK_END first, which waits 2 s and clears isWorking. Then an error code of 0
     * fills the version rows, and any other code shows MSG_UPDATE_MSG_003 with the code appended.
     */
    fun resPackageValidation(packageValidation: ResPackageValidation) {
        fx {
            if (!robotInfo.authority.isGranted()) return@fx
            logger.info(Tag.SYSTEM.Update, "call newUpdatePackageValidation.onChange(${packageValidation.validation})")
            movePhase(PHASE.FILE_CHECK_END)
            if(packageValidation.error == 0L) setToBeVersionLabels(packageValidation) else popupView.errorMessage(template.get("MSG_UPDATE_MSG_003") + "(${packageValidation.error})")
        }
    }

    /**
     * Forwards both folder names as "<order id>#<current>#<target>"; unlike the other handlers, it
     * has no authority check.
     */
    fun reqRestoreApplication(restoreRequest: ReqRestoreApplication) {
        fx {
            io.engine.client.sendMessaging(Identify.TP.to, "${Order.RESTORE_APP_REQ.id}#${restoreRequest.currentFolderName}#${restoreRequest.targetFolderName}")
        }
    }

    fun resProgressInfo(progressInfo: ResUpdateProgressInfo) {
        fx {
            if (!robotInfo.authority.isGranted()) return@fx
            if (!GlobalState.isState(GlobalStateType.UPDATE)) return@fx
            logger.info(Tag.PACKET.Received, "call robotInfo.newUpdateProgressInfo.onChange")
            // The percent is scaled to 0..1 and capped at 0.9, so 45 gives 0.45 and 100 gives 0.9.
            // Only movePhase fills the bar to 1.0, just before a result screen.
            progressBar.progress = (progressInfo.progress.toDouble()/100).run {
                if (this >= 1.0) 0.9 else this
            }
            // States 0 and 1 are only logged, 2 and 3 lead to the result screens, and any other
            // value is ignored.
            when (progressInfo.totalUpdateState.toInt()) {
                0 -> logger.info(Tag.SYSTEM.Update, "update not started")
                1 -> logger.info(Tag.SYSTEM.Update, "update started")
                2 -> {
                    logger.info(Tag.SYSTEM.Update, "update success")
                    movePhase(PHASE.RESULT_SUCCESS)
                }
                3 -> {
                    logger.info(Tag.SYSTEM.Update, "update fail")
                    movePhase(PHASE.RESULT_FAIL)
                }
            }
        }
    }

    fun resLogInfo(logInfo: ResUpdateLogInfo) {
        fx {
            if (!robotInfo.authority.isGranted()) return@fx
            txtProgressMessage.text += "${logInfo.message}\n"
            // Scrolls to the bottom so the newest line stays visible.
            txtProgressMessage.scrollTop = Double.MAX_VALUE
        }
    }

    /**
     * Reads the digits in pairs, parses each pair as an int and joins them with dots, wrapping the
     * result as "\n(V...)". Tracing "010203": i=2 gives 1 and a dot, i=4 gives 2 and a dot, i=6
     * gives 3 with no dot, so the result is "\n(V1.2.3)". An odd trailing digit is dropped, so
     * "01020" gives "1.2". A single pair gives "1" with no wrapper, and a non-digit pair throws
     * NumberFormatException.
     */
    private fun setVersionDot(version: String) {
        val versionBuilder = StringBuilder(version)
        val versionDot = StringBuilder()
        val lastIndex = versionBuilder.length
        for (i in 1..lastIndex) {
            if (i % 2 == 0) {
                versionDot.append(versionBuilder.substring(i - 2, i).toInt())
                if (i + 1 < lastIndex) versionDot.append(".")
            }
        }
        if (versionDot.contains(".")) {
            versionDot.insert(0, "\n(V").insert(versionDot.length, ")")
        }

        lblTobeVersion.text = "${messages["W_TP_02385_01"]}$versionDot"
    }

    private suspend fun setToBeVersionLabels(responseData: ResPackageValidation) {
        withContext(Dispatchers.JavaFx) {
            // The package name is expected as date_version[_build]. Fewer than two parts throws
            // here, and a missing third part clears the build number.
            val name = responseData.packageName.split("_")
            toDateOfIssue.set(name[0])
            toPackageVersion.set(name[1])
            toBuildNumber.set(name.getOrNull(2))
            // Drops the first two characters of the version. A version shorter than two characters
            // throws here.
            setVersionDot(toPackageVersion.value.substring(2))

            changeFileCheckNodes(responseData.isUpdateInverter.toInt() == 1, responseData.asVersionInverter, responseData.toVersionInverter, versionList[0])
            changeFileCheckNodes(responseData.isUpdateSafety.toInt() == 1, responseData.asVersionSafety, responseData.toVersionSafety, versionList[1])
            changeFileCheckNodes(responseData.isUpdateApplication.toInt() == 1, responseData.asVersionApplication, responseData.toVersionApplication, versionList[2])

            // The svm row is filled only when vision is licensed and ERVS is connected. When
            // vision is licensed but ERVS is not connected, the svm labels are hidden and the
            // pane's second child is shown. Without the license, that child is hidden.
            if(license.enableVision.value){
                if(Ervs.isConnected()) changeFileCheckNodes(responseData.isUpdateSvm.toInt() == 1, responseData.asVersionSvm, responseData.toVersionSvm, versionList[3])
                else {
                    versionList[3].first.hide()
                    versionList[3].second.hide()
                    paneAsSvm.children[0].hide()
                    paneAsSvm.children[1].show()
                }
            } else paneAsSvm.children[1].hide()

            // All four flags are checked, including svm even when vision is off. If none is 1, the
            // phase moves on to NO_UPDATE, which disables Next.
            if(
                responseData.isUpdateInverter.toInt() == 0 &&
                responseData.isUpdateSafety.toInt() == 0 &&
                responseData.isUpdateApplication.toInt() == 0 &&
                responseData.isUpdateSvm.toInt() == 0
            ){
                logger.info(Tag.SYSTEM.Update , responseData.isUpdateInverter.toString() + responseData.isUpdateSafety  + responseData.isUpdateApplication + responseData.isUpdateSvm)
                movePhase(PHASE.NO_UPDATE)
            }
        }
    }

    /**
     * Expects the target pane's first child to be a Label holding the new version and a second
     * child shown when no update applies.
     */
    private fun changeFileCheckNodes(canUpdate: Boolean, asVersion:String, toVersion:String, nodes : Triple<Label, Pane, StackPane>) {
        nodes.first.show()
        nodes.first.text = asVersion
        if (canUpdate) {
            nodes.second.show()
            nodes.third.children[0].show()
            nodes.third.children[1].hide()
            (nodes.third.children[0] as Label).text = toVersion
        } else {
            nodes.second.hide()
            nodes.third.children[0].hide()
            nodes.third.children[1].show()
        }
    }

    /**
     * The run request goes out with nine flags of 1 and the directory that decompress left in
     * NewUpdateUtils, or the literal "error" if it is null. It is sent even when decompression
     * returned false. The directory is then cleared, and the result is returned for
     * runWorkingBlock to judge.
     */
    internal suspend fun sendDecompressResult() : Boolean = withContext(Dispatchers.IO) {
        val file = fileValue.value
        val result = NewUpdateUtils.decompress(file)

        io.engine.client.sendReqUpdateRun(
            listOf(1,1,1,1,1,1,1,1,1).map { it.toShort() },
            NewUpdateUtils.directory.value ?: "error"
        )

        NewUpdateUtils.directory.set(null)

        return@withContext result
    }

    /**
     * Waits 2 s on the FX dispatcher before sending the order's ordinal. Any exception gives
     * false.
     */
    internal suspend fun requestUpdate(order : Update) : Boolean {
        try {
            withContext(Dispatchers.JavaFx) {
                delay(2000L)
                io.engine.client.sendReqNewUpdateStart(order.ordinal.toShort())
            }
        } catch(e : Exception) {
            return false
        }
        return true
    }

    /**
     * Recreates the temp folder, starts the TFTP server and copies the package in, replacing any
     * file with the same name. It then asks the controller to fetch the file remotely from this
     * host's IPv4 address as "/<name>". A failure in either step is logged and gives false.
     */
    internal suspend fun fileMoveToController() : Boolean {
        logger.info(Tag.SYSTEM.Update , "call fileMoveToController()")
        try {
            val file = File(tempFolderPath)
            if (file.exists()) file.deleteRecursively()
            file.mkdir()
            val tempDir = file.absolutePath
            withContext(Dispatchers.IO) {
                tftpServer.value.start()
                val f = "$tempDir${File.separator}${fileValue.value.name}"
                Files.deleteIfExists(Paths.get(f))
                Files.copy(fileValue.value.toPath(), Paths.get(f))
            }
        }catch(e : Exception) {
            logger.error("fileMoveToController 에서 exception" , e)
            return false
        }
        try {
            io.engine.client.sendReqUpdateRunRemote(
                listOf(1,1,1,1,1,1,1,1,1).map { it.toShort() },
                0,
                Inet4Address.getLocalHost().hostAddress,
                "/${fileValue.value.name}"
            )
        }catch(e : Exception) {
            logger.error("fileMoveToController 에서 exception" , e)
            return false
        }
        return true
    }

    /**
     * Steps to the next ordinal and wraps, so FILE_CHECK_END (3) goes to CONSENT (4) and
     * RESULT_FAIL goes to FILE_SELECT.
     */
    internal fun movePhase() {
        phase.value = PHASE.values().run {
            this[(phase.value.ordinal + 1) % this.size]
        }
    }

    private fun previousPhase() {
        phase.value = PHASE.values().run {
            // Kotlin's % keeps the sign, so from FILE_SELECT this is -1 and the next line wraps it
            // to RESULT_FAIL. From UPDATE_VIEW (5) it gives CONSENT (4).
            var previousOrdinal = (phase.value.ordinal - 1) % this.size
            if (previousOrdinal < 0) previousOrdinal = this.size - 1
            this[previousOrdinal]
        }
    }

    internal suspend fun movePhase(value : PHASE) {
        // Holds the file-check spinner for 2 s, then clears the busy flag before the phase
        // changes.
        if(value == PHASE.FILE_CHECK_END) {
            delay(2000L)
            isWorking.stop()
        }
        // Re-renders the current phase first, waits 5 s, writes "End" to the log and fills the
        // bar. It then clears isWorking and only then switches the phase, so the listener renders
        // the result screen last.
        if(value == PHASE.RESULT_SUCCESS || value == PHASE.RESULT_FAIL) {
            fx {
                changeNode()
            }
            delay(5000L)
            // 결과 화면 전에 End 로그 출력
            resLogInfo(ResUpdateLogInfo("End"))
            progressBar.progress = 1.0
            isWorking.stop()
            phase.value = value
        }
        else phase.value = value
    }

    /**
     * Sets isWorking with the timeout under GlobalStateType.UPDATE, runs op, and throws the given
     * exception if op returns false. It never clears isWorking; callers and movePhase do that.
     */
    private suspend fun runWorkingBlock(e : Exception , op : suspend() -> Boolean) : Boolean {
        isWorking.start(timeoutSec , GlobalStateType.UPDATE){
            error.value = TimeOutError().toString()
        }
        if(!op()) throw e
        return true
    }

    /**
     * Same as the overload above, but starts the busy state under the given type.
     */
    private suspend fun runWorkingBlock(e: Exception, type: GlobalStateType, op: suspend () -> Boolean): Boolean {
        isWorking.start(timeoutSec , type) {
            error.value = TimeOutError().toString()
        }
        if(!op()) throw e
        return true
    }

    private fun changePhase() {
        fx {
            changeNode()
        }
    }

    /**
     * Renders the current phase on the FX dispatcher by choosing the flow label, content box,
     * button pane and result labels for it.
     */
    private suspend fun changeNode() {
        withContext(Dispatchers.JavaFx) {
            logger.info(Tag.SYSTEM.Update, "call changeNode(${phase.value})")
            when (phase.value) {
                PHASE.FILE_SELECT -> {
                    // Clears the path text and resets the to-be label, unlike FILE_CHECK_READY,
                    // which keeps the chosen file.
                    canNextPhase.value = false
                    setDisableFlowNode(0)
                    setVisibleContentsNode(0)
                    setVisibleBtnPaneNode(0)
                    setInVisibleFileCheckResultNode()
                    paneAsSvm.children[0].show()
                    paneAsSvm.children[1].hide()
                    setVisionPanes()

                    txtFileSearch.text = ""
                    lblTobeVersion.text = messages["W_TP_02385_01"]
                }

                PHASE.FILE_CHECK_READY -> {
                    canNextPhase.value = false
                    setDisableFlowNode(0)
                    setVisibleContentsNode(0)
                    setVisibleBtnPaneNode(0)
                    setInVisibleFileCheckResultNode()
                    paneAsSvm.children[0].show()
                    paneAsSvm.children[1].hide()
                    setVisionPanes()
                }

                PHASE.FILE_CHECK_END -> {
                    canNextPhase.value = true
                    setDisableFlowNode(0)
                    setVisibleContentsNode(0)
                    setVisibleBtnPaneNode(0)
                }

                PHASE.NO_UPDATE -> {
                    canNextPhase.value = false
                    setDisableFlowNode(0)
                    setVisibleContentsNode(0)
                    setVisibleBtnPaneNode(0)
                }

                PHASE.CONSENT -> {
                    setDisableFlowNode(1)
                    setVisibleContentsNode(1)
                    setVisibleBtnPaneNode(1)
                    // canNextPhase is left as it was; Agree depends only on the checkbox, which is
                    // cleared here.
                    initCheckConsent()
                }

                PHASE.UPDATE_VIEW -> {
                    canNextPhase.value = true
                    setDisableFlowNode(2)
                    setVisibleContentsNode(2)
                    setVisibleBtnPaneNode(2)
                    setVisibleResultLabelNode(false, false, false, false)
                    initProgressBar()
                }

                PHASE.UPDATE_RUN -> {
                    canNextPhase.value = false
                    // Clears the log so only this run's messages appear.
                    txtProgressMessage.text = ""
                    setDisableFlowNode(2)
                    setVisibleContentsNode(2)
                    setVisibleBtnPaneNode(2)
                    setVisibleResultLabelNode(false, false, false, false)
                }

                PHASE.RESULT_SUCCESS -> {
                    canNextPhase.value = true
                    setDisableFlowNode(3)
                    setVisibleContentsNode(2)
                    setVisibleBtnPaneNode(3)
                    setVisibleResultLabelNode(true, true, false, false)
                }

                PHASE.RESULT_FAIL -> {
                    canNextPhase.value = true
                    setDisableFlowNode(3)
                    setVisibleContentsNode(2)
                    setVisibleBtnPaneNode(4)
                    setVisibleResultLabelNode(false, false, true, true)
                }
            }
        }
    }

    private fun setVisionPanes() {
        if(license.enableVision.value){
            paneAsSvm.show()
            paneToSvm.show()
            paneTitleSvm.show()
        } else {
            paneAsSvm.hide()
            paneToSvm.hide()
            paneTitleSvm.hide()
        }
    }

    /**
     * 0 hides every flow label. For n above 0 it shows all three and enables only index n-1, so 3
     * leaves labels 0 and 1 disabled and enables 2.
     */
    private fun setDisableFlowNode(number: Int) {
        if (number - 1 < 0) {
            flowList.forEach { it.hide() }
        } else {
            flowList.forEachIndexed { index, label ->
                label.show()
                label.isDisable = number - 1 != index
            }
        }
    }

    private fun setVisibleContentsNode(index: Int) {
        contentsList.forEachIndexed { i, it -> it.isVisible = index == i }
    }

    private fun setVisibleBtnPaneNode(index: Int) {
        btnPanelist.forEachIndexed { i, it -> it.isVisible = index == i }
    }

    private fun initCheckConsent() {
        chkCaution.isSelected = false
    }

    internal fun initProgressBar() {
        progressBar.progress = 0.0
    }

    /**
     * Needs at least four values, in the order success icon, success text, fail icon, fail text.
     */
    private fun setVisibleResultLabelNode(vararg b: Boolean) {
        b.forEach { logger.info(Tag.SYSTEM.Update, it.toString()) }
        lblResultSuccess.isVisible = b[0]
        lblResultSuccessText.isVisible = b[1]
        lblResultFail.isVisible = b[2]
        lblResultFailText.isVisible = b[3]
    }

    /**
     * Hides the arrows and every child of the target panes; the current-version labels are left as
     * they are.
     */
    private fun setInVisibleFileCheckResultNode() {
        arrowList.forEach { it.hide() }
        paneToList.forEach { node -> node.children.forEach { it.hide() } }
    }

    /**
     * Clears the update values cached in robotInfo so this popup starts from null.
     */
    private fun initRobotInfoControllerVariables() {
        robotInfo.newUpdatePackageValidation.set(null)
        robotInfo.newUpdateDecompressState.set(null)
        robotInfo.newUpdateDownloadState.set(null)
        robotInfo.newUpdateLogInfo.set(null)
        robotInfo.newUpdateProgressInfo.set(null)
        robotInfo.newUpdateRestoreInfo.set(null)
        robotInfo.newUpdateSystemVersionInfo.set(null)
    }

    /**
     * Forced closing takes the same path as Cancel.
     */
    override suspend fun forceClose() {
        runCancel()
    }

    /**
     * Disconnects ERVS only when vision is licensed and it is connected. It then clears the busy
     * flag, re-enables the screensaver, unregisters from NewUpdateUtils.view and sends false on
     * the channel.
     */
    internal suspend fun runCancel() {
        if(license.enableVision.value){
            if(Ervs.isConnected()) Ervs.disconnect()
        }

        isWorking.stop()
        Screensaver.ignoreScreenSaver.set(false)
        NewUpdateUtils.view.set(null)
        channel.send(false)
    }
}
