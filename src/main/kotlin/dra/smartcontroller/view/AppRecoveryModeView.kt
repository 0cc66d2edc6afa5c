/*
 * Provides the recovery screen shown after an application error, with the boot cause, the robot
 * serial and buttons to back up, clean or import the database, export logs, delete installed
 * workcell items, run a system restore or integration update, and restart the controller. Most
 * task buttons follow one path: a warning and password confirmation through popupView, then
 * startTask, then the operation, then endTask, and on success showRestartPopup, which ends in
 * runPowerOff. isWorking, isGetShocked and the connection and OS properties enable or disable the
 * buttons. Database backup and restore run pg_dump or pg_restore locally through bash on Linux,
 * and on the controller over SSH, with file transfer, elsewhere. Messages from a peer pendant
 * arrive through robotInfo.messagingInfo and are handled by MessagingListener, registered once per
 * process.
 */
package dra.smartcontroller.view

import dra.common.view.PopupView
import dra.drcf.client.Client
import dra.drcf.client.packet.PowerManageTarget
import dra.drcf.client.packet.PowerManageType
import dra.engine.BashClient
import dra.engine.Identify
import dra.engine.IoController
import dra.engine.Order
import dra.engine.SshManager
import dra.engine.USER
import dra.engine.communicator.RobotInfoController
import dra.engine.database.cleanDatabase
import dra.engine.setting
import dra.furcation.Furcation
import dra.furcation.GlobalStateType
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.furcation.start
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.logger.Tag
import dra.smartcontroller.Loader
import dra.smartcontroller.view.home.HomeController
import dra.smartcontroller.view.setup.LogConfig
import dra.smartcontroller.view.setup.SetupSystemLogDownloadView

import java.io.File
import java.time.LocalDate

import javafx.animation.Animation
import javafx.animation.FadeTransition
import javafx.application.Platform
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleStringProperty
import javafx.geometry.Pos
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.StackPane
import javafx.stage.FileChooser
import javafx.util.Duration

import kotlin.system.exitProcess

import kotlinx.coroutines.delay

import org.funktionale.either.Either.Left
import org.funktionale.either.Either.Right

import tornadofx.FX
import tornadofx.Scope
import tornadofx.addClass
import tornadofx.chooseFile
import tornadofx.enableWhen
import tornadofx.find
import tornadofx.get
import tornadofx.onChange
import tornadofx.plusAssign
import tornadofx.visibleWhen
import dra.smartcontroller.view.reqLogExport as exportLogs
import dra.smartcontroller.view.resLogExport as afterLogExport
import dra.smartcontroller.view.showWelcomeMessage as showWelcome

class AppRecoveryModeView : BaseView() {

    /**
     * The fxid fields below bind to the nodes with matching ids in this FXML file.
     */
    override val root by fxml<Parent>("/fxml/AppRecoveryModeView.fxml")
    /**
     * Used only by the non-Linux database paths, to run shell commands on the controller and copy
     * dump files to and from it.
     */
    private val ssh = SshManager(USER.DRA)

    /**
     * Directory on the controller where dumps are staged and where the SSH commands run.
     */
    internal val tpBasePath = "/home/dra/Application"
    /**
     * Resolves to "/media/" plus the user name of this process.
     */
    private val tpUsbPath = "/media/${System.getProperty("user.name")}"

    private val lblCause: Label by fxid()
    private val paneIpAddress: Parent by fxid()

    private val btnCleanDatabase: Button by fxid()
    private val btnBackupDatabase: Button by fxid()
    private val btnImportDatabase: Button by fxid()
    private val btnLogExport: Button by fxid()
    private val btnDeleteWcilib: Button by fxid()
    private val btnSystemRestore: Button by fxid()
    private val btnIntegrationUpdate: Button by fxid()

    private val btnExit: Button by fxid()
    private val btnViewError: Button by fxid()
    private val loadingPane: StackPane by fxid()

    private val progressbar: AnchorPane by fxid()
    internal val lblProgress: Label by fxid()
    /**
     * The children of these panes are hidden by startTask and shown again by endTask; their ids
     * must contain "icon", because startTask splits on it for its log line.
     */
    internal val iconCleanDatabase: StackPane by fxid()
    internal val iconBackupDatabase: StackPane by fxid()
    internal val iconImportDatabase: StackPane by fxid()
    internal val iconLogExport: StackPane by fxid()
    internal val iconDeleteWcilib: StackPane by fxid()
    internal val iconSystemRestore: StackPane by fxid()


    private val lblSerialNo: Label by fxid()
    internal val lblSerialNoTitle: Label by fxid()
    /**
     * Supplies the engine client used here for the serial number, messaging and power control.
     */
    internal val io: IoController by inject()
    private val license: LicenseController by inject()




    /** Its own popup layer, over its own screen: the main window's one lies under this view's stage, or is emptied first where this view replaces the main window's screen (level 3). */
    internal val popupView: PopupView = find(Scope())
    private val homeController: HomeController by inject()
    internal val robotInfo: RobotInfoController by inject()
    internal val logExportView: SetupSystemLogDownloadView = find()

    /**
     * Each holds the result of the latest backup or log export, so a later failure sets it back to
     * false; checkPreCondition reads both before the destructive operations.
     */
    internal var isBackedupDatabase = false
    internal var isExportLog = false
    /**
     * Holds the outcome of the last clean.
     */
    internal val isCleanDB = SimpleBooleanProperty(false)
    /**
     * True while a task runs; it disables the task buttons and the exit button and shows
     * loadingPane.
     */
    internal val isWorking = SimpleBooleanProperty(false)
    /**
     * True only while this pendant started the running task; setProgressText writes nothing
     * otherwise, so a peer's progress does not overwrite the label.
     */
    internal val isMyself = SimpleBooleanProperty(false)
    /**
     * When true, every task button except exit is disabled.
     */
    internal val isGetShocked = SimpleBooleanProperty(false)
    internal val isConnectedController = SimpleBooleanProperty(false)
    private val isLoadedMessageCode = SimpleBooleanProperty(false)
    /**
     * Lets Linux ignore the controller connection while other systems require it.
     */
    internal val isConnectedControllerWhenNotLnx = SimpleBooleanProperty(false)
    /**
     * Reset before each integration update.
     */
    internal val isFailIntegrationUpdateState = SimpleBooleanProperty(false)

    internal val msgWelcome = "An error occurred while running Application.\n\nIf the symptoms are repeated after restarting, you can contact the manufacturer for assistance or restore the system using the provided function.\n\n"
    internal val msgDisabledFunction = "Some functions may not be provided due to operating system type or controller connection error."
    private val msgNotBackupDB = "Database was not backed up"
    private val msgNotLogExport = "Log export is not performed"
    private val msgDelWci = "Delete all installed workcell items"
    private val msgCleanDB = "Clean All Database data"
    private val msgAnd = "And"
    internal val msgContinue = "Do you want to continue?"
    internal val msgWarningCleanDB = "This action will permanently erase\nworkcell items(Except for items downloaded from the Robot Lab website),\ntask files from Task Builder & Task Writer, setting menu data etc.\n\nYou cannot undo this action."
    internal val msgWarningDelWci = "This action will permanently erase workcell & skill downloaded from the Robot Lab website.\n\nYou cannot undo this action."
    private val msgWarningReset = "This action will permanently erase\n data base, log files, workcell items, task files from Task Builder & Task Writer, third party workcell & skills, etc.\n\nYou cannot undo this action."
    internal val msgWarningImport = "Erases all current data and import the data exported with the 'Backup Database' function.\n\nYou cannot undo this action."
    private val msgWarningResotre = "Starting system restore. System will be restored to the selected restore point and reboot.\nAre you sure to restore the system?"
    /**
     * The exit confirmation depends on the OS, matching exitText below.
     */
    internal val msgWarningExit = if (Furcation.isLinux()) "Restart controller" else "Restart controller and Close the Application"
    internal val msgWarningExitIfNotConnected = "Cannot be restarted normally due to a connection problem with the controller.\n\nPlease turn the controller power off and on manually."
    internal val msgWarningExitIfNotConnectedAndNotLnx = msgWarningExitIfNotConnected + "\nPress OK button to close the application."
    private val msgWarningRestartWhenOrderDone = "Completed. System must be restarted to apply operation.\nPress Ok button to restart controller."
    internal val msgInfoRestartWhenCleanDB = "Clean database is completed. System must be restarted to apply as the current robot series.\nPress OK button to restart controller."
    internal val msgInfoRestartWhenDeleteWcilib = "Delete third party workcell & skill is completed. System must be restarted to apply the operation.\nPress OK button to restart controller."
    internal val msgInfoRestartWhenImportDB = "Restore data is completed. System must be restarted to apply the operation.\nPress OK button to restart controller."
    internal val msgInfoRestartWhenSystemRestore = "System restore is completed. System must be restarted to apply the operation.\nPress OK button to restart controller."
    internal val msgEepromError = "[4.1054]" to "Inverter EEPROM Error!!!"
    internal val dbExtension = "drdb"
    /**
     * The log export covers today back to two days earlier, so three calendar days, from today
     * minus 2 to today.
     */
    internal val logMinusDays = 2L
    /**
     * Given to the password popup as the accepted passwords, starting with the configured one.
     */
    private val passwordList = mutableListOf(setting.password)
    private val exitText = if (Furcation.isLinux()) "Restart" else "Controller Restart"
    private var restoreVersion = 0
    private val asPath = SimpleStringProperty()
    private val toPath = SimpleStringProperty()
    internal val timeout = 1200000

    companion object {
        /**
         * Shared by every instance, so the messaging listener is registered once per process.
         */
        var isSetListener: Boolean = false
    }

    /** The boot step and the steps passed so far (step and time), as the loader last reported them. */
    internal val currentStep = SimpleStringProperty("")
    internal val initializedFlow = SimpleStringProperty("")
    /** True while the boot status is shown; the loader hides it once the boot has finished. */
    internal val showStatus = SimpleBooleanProperty(true)
    /**
     * Lets the loader hide or show the boot status.
     */
    fun setShowStatusVisible(visible: Boolean) = showStatus.set(visible)

    /** The working progress another pendant reports for its recovery task: message, step and step count. */
    internal var message = ""
        set(value) { field = value; showWorkingProgress() }
    /**
     * Each of message, progress and total redraws the progress label when set.
     */
    internal var progress = 0
        set(value) { field = value; showWorkingProgress() }
    internal var total = 0
        set(value) { field = value; showWorkingProgress() }

    private fun showWorkingProgress() {
        // With message "Copying", progress 3 and total 10 this shows "Copying (3/10)"; with total
        // 0 only "Copying".
        lblProgress.text = if (total > 0) "$message ($progress/$total)" else message
    }

    init {
        // The popup layer is added to the root so its popups draw over this view.
        root += popupView
        // At level 3 the view stands in the main window's screen container, whose menu class (.home ...) draws
        // labels white: its popups are white, so their labels are dark (light-page), as in its own window (level 2).
        popupView.root.addClass("light-page")
        // The boot error that opened the view, shown beside its caption wherever the view is shown.
        root.sceneProperty().onChange { lblCause.text = Loader.exception.second?.let { it.message ?: it.toString() } ?: "-" }

        // Follows the client's connection state live through the binding.
        isConnectedController.bind(Client.isNotConnected.not())
        // always true on Linux, otherwise follows the controller connection
        isConnectedControllerWhenNotLnx.bind(
            Furcation.isLinuxProperty().or(Furcation.isLinuxProperty().not().and(Client.isNotConnected.not()))
        )

        // True when the text looked up for this key does not contain the key itself.
        isLoadedMessageCode.value = !(FX.messages["W_TP_00696_01"].contains("W_TP_00696_01"))

        btnViewError.touchArm()
        btnViewError.actionFx {
            popupView.infoMessageOkER(lblCause.text)
        }

        btnExit.enableWhen(isWorking.not())
        btnExit.text = exitText
        btnExit.touchArm()
        btnExit.actionFx {
            // Connected: confirm, then restart. Not connected on Linux: show the warning only and
            // keep running. Not connected elsewhere: confirm, then runPowerOff(OFF), which sends
            // nothing while disconnected and just exits the application.
            if (isConnectedController.value) {
                if (popupView.warningOkER(msgWarningExit)) runPowerOff(POWER.RESTART)
            } else if (Furcation.isLinux()) {
                popupView.warningOkER(msgWarningExitIfNotConnected)
            } else if (popupView.warningOkER(msgWarningExitIfNotConnectedAndNotLnx)) {
                runPowerOff(POWER.OFF)
            }
        }

        // Log export also needs the controller connection, except on Linux.
        btnLogExport.enableWhen(isWorking.not().and(isGetShocked.not()).and(isConnectedControllerWhenNotLnx))
        btnLogExport.touchArm()
        btnLogExport.actionFx {
            // On Linux the package's log export helper runs; elsewhere a folder is chosen and the
            // request is sent to the controller as a message.
            if (Furcation.isLinux()) reqLogExport(logMinusDays) else runLogExportForWin(logMinusDays)
        }

        btnBackupDatabase.enableWhen(isWorking.not().and(isGetShocked.not()))
        btnBackupDatabase.touchArm()
        btnBackupDatabase.actionFx {
            // Cancelling the folder choice returns before startTask, so nothing is marked as
            // working.
            val folder = popupView.folderSelectPopup("Backup", "Select Path for database backup")
                ?: return@actionFx
            startTask(iconBackupDatabase)
            isBackedupDatabase = try {
                // The file is named "backup_" plus today's ISO date plus ".drdb", inside the
                // chosen folder.
                databaseBackup("backup_${LocalDate.now()}.$dbExtension", folder.absolutePath)
                true
            } catch (e: Exception) {
                logger.error("databaseBackup error", e)
                false
            }
            // endTask runs for both outcomes, so the icon and the buttons always come back.
            endTask(isBackedupDatabase, iconBackupDatabase)
        }

        btnCleanDatabase.enableWhen(isWorking.not().and(isGetShocked.not()))
        btnCleanDatabase.touchArm()
        btnCleanDatabase.actionFx {
            // Warns first when the database was not backed up or logs were not exported in this
            // session.
            if (!checkPreCondition(isBackedupDatabase, isExportLog)) return@actionFx
            if (!popupView.warningOkER(msgWarningCleanDB) || !confirmPasswordOk()) return@actionFx
            startTask(iconCleanDatabase)
            val success = try {
                cleanDatabase()
                true
            } catch (e: Exception) {
                logger.error("cleanDatabase error", e)
                false
            }
            isCleanDB.value = success
            endTask(success, iconCleanDatabase)
            // A restart is offered only after success.
            if (success) showRestartPopup(msgInfoRestartWhenCleanDB)
        }

        btnImportDatabase.enableWhen(isWorking.not().and(isGetShocked.not()))
        btnImportDatabase.touchArm()
        btnImportDatabase.actionFx {
            // The file chooser opens only after both confirmations; cancelling it returns before
            // startTask.
            if (!popupView.warningOkER(msgWarningImport) || !confirmPasswordOk()) return@actionFx
            val file = chooseFile("Import", arrayOf(FileChooser.ExtensionFilter("Database", "*.$dbExtension")))
                .firstOrNull() ?: return@actionFx
            startTask(iconImportDatabase)
            val success = try {
                // databaseRestore cleans the database before loading the file.
                databaseRestore(file)
                true
            } catch (e: Exception) {
                logger.error("databaseRestore error", e)
                false
            }
            endTask(success, iconImportDatabase)
            if (success) showRestartPopup(msgInfoRestartWhenImportDB)
        }

        btnDeleteWcilib.enableWhen(isWorking.not().and(isGetShocked.not()).and(isConnectedControllerWhenNotLnx))
        btnDeleteWcilib.touchArm()
        btnDeleteWcilib.actionFx {
            if (!checkPreCondition(isBackedupDatabase, isExportLog)) return@actionFx
            if (!popupView.warningOkER(msgWarningDelWci) || !confirmPasswordOk()) return@actionFx
            startTask(iconDeleteWcilib)
            // reqDelWci turns any exception into false.
            val success = reqDelWci()
            endTask(success, iconDeleteWcilib)
            if (success) showRestartPopup(msgInfoRestartWhenDeleteWcilib)
        }

        // The system restore completion arrives through robotInfo; on the FX thread it ends the
        // task as successful and offers a restart.
        robotInfo.newUpdateResotreRequest.onChange {
            fx {
                endTask(true, iconSystemRestore)
                showRestartPopup(msgInfoRestartWhenSystemRestore)
            }
        }

        // Shown only while isMyself is true, through setProgressText.
        robotInfo.newUpdateProgressInfo.onChange {
            setProgressText(it?.toString() ?: "")
        }

        robotInfo.newUpdateLogInfo.onChange {
            logger.info(Tag.TASK.Status, it?.toString() ?: "")
        }

        // System restore needs Linux and a connected controller, and the button is hidden on other
        // systems.
        btnSystemRestore.enableWhen(
            isWorking.not()
                .and(isGetShocked.not())
                .and(Furcation.isLinuxProperty())
                .and(isConnectedController)
        )
        btnSystemRestore.visibleWhen(Furcation.isLinuxProperty())
        btnSystemRestore.touchArm()
        // After confirmation the handler only calls startTask, which broadcasts the working-on
        // order; the end of the task comes from newUpdateResotreRequest.
        btnSystemRestore.actionFx {
            if (popupView.warningOkER(msgWarningResotre) && confirmPasswordOk()) {
                startTask(iconSystemRestore)
            }
        }

        btnIntegrationUpdate.enableWhen(isWorking.not().and(isGetShocked.not()).and(isConnectedController))
        btnIntegrationUpdate.touchArm()
        btnIntegrationUpdate.actionFx {
            if (confirmPasswordOk()) {
                // Clears the failure flag from any earlier attempt before starting.
                isFailIntegrationUpdateState.value = false
                startTask(iconSystemRestore)
            }
        }

        // Blinks the serial label between full and half opacity, 200 ms per half cycle, reversing,
        // until stopped.
        val errorAnimation = FadeTransition(Duration.millis(200.0), lblSerialNo).apply {
            fromValue = 1.0
            toValue = 0.5
            cycleCount = Animation.INDEFINITE
            isAutoReverse = true
        }

        // Brings the opacity back to 1 after the blinking stops.
        val initAnimation = FadeTransition(Duration(10.0), lblSerialNo).apply {
            toValue = 1.0
        }

        // The serial is filled in here only when already connected; setLblSerialNoValue updates it
        // later.
        if (isConnectedController.value) {
            lblSerialNo.text = io.engine.client.robotSerial
            lblSerialNo.alignment = Pos.CENTER_LEFT
        }

        lblSerialNo.textProperty().onChange {
            // An empty, null or "-" serial starts the blinking; any other value stops it and
            // restores full opacity.
            if (it.isNullOrEmpty() || it == "-") {
                errorAnimation.play()
            } else {
                errorAnimation.stop()
                initAnimation.play()
            }
        }

        loadingPane.visibleWhen(isWorking)

        setMessagingListener()
    }

    fun showWelcomeMessage(initKeyboard: Boolean = true) = showWelcome(initKeyboard)

    /**
     * False for a blank version, otherwise true when it differs from the current one; for example,
     * ("v1", "v1") gives false.
     */
    private fun canAddRestoreList(version: String, current: String): Boolean {
        if (version.isBlank()) {
            return false
        }

        return current != version
    }

    /**
     * Drops the first three characters, cuts at the first "-", and pads a 5-digit result with
     * "00": "abc12345-rc" gives 1234500 and "abc1234567" gives 1234567. Non-digits throw
     * NumberFormatException, and a string shorter than three characters throws.
     */
    private fun changeVersionToNumber(version: String): Int {
        val versionDigits = version.substring(3).run {
            if (contains("-")) {
                split("-")[0]
            } else {
                this
            }
        }
        return if (versionDigits.length == 5) {
            "${versionDigits}00".toInt()
        } else {
            versionDigits.toInt()
        }
    }

    /**
     * "12345678" becomes "1234.56.78"; any other length gives "".
     */
    private fun getDateForRestoreFormat(date: String): String {
        return if (date.length == 8) {
            date.substring(0, 4) + "." + date.substring(4, 6) + "." + date.substring(6)
        } else {
            ""
        }
    }

    /**
     * A disconnected controller shows "-", which starts the blinking animation.
     */
    internal fun setLblSerialNoValue(connect: Boolean) {
        if (connect) lblSerialNo.text = Furcation.converterModelNameforFts(io.engine.client.robotSerial)
        else lblSerialNo.text = "-"
    }

    private fun setMessagingListener() {
        // The flag lives in the companion object, so the messaging listener is registered once per
        // process even if this view is created again; later instances rely on the first
        // registration. The peer's messages ("<order id>#<values>": log export request and result,
        // WCI delete, working state and progress) are handled by MessagingListener.
        if (isSetListener) return
        // A new MessagingListener bound to this view handles each message value.
        robotInfo.messagingInfo.onChange { info ->
            MessagingListener(this)(info)
        }
        isSetListener = true
    }

    internal suspend fun confirmPasswordOk(): Boolean {
        return popupView.confirmPasswordOkER(passwordList, false)
    }

    internal fun setProgressText(msg: String) {
        if (isMyself.value) {
            lblProgress.text = msg
        }
    }

    /**
     * Reports failure only when runDeleteWcilib throws.
     */
    internal fun reqDelWci(): Boolean {
        return try {
            runDeleteWcilib()
            true
        } catch (e: Exception) {
            logger.error("reqDelWci error", e)
            false
        }
    }

    /**
     * exportLogs is the package function reqLogExport imported under another name, so this member
     * does not call itself; it runs on the FX thread.
     */
    private fun reqLogExport(minusDays: Long){
        fx {
            exportLogs(minusDays)
        }
    }

    /**
     * Stores the result in isExportLog for checkPreCondition, then runs the package's resLogExport
     * under its alias.
     */
    private fun resLogExport(success: Boolean) {
        fx {
            isExportLog = success
            afterLogExport(success)
        }
    }

    /**
     * Deletes the entries directly inside WCI_lib under the application root, except
     * deprecatedSkills.jar. A missing folder gives a null list and nothing happens; a directory is
     * removed only if empty, and an entry that cannot be deleted is skipped.
     */
    internal fun runDeleteWcilib() {
        val deletePath = getAppRootPath()
        logger.info(Tag.TASK.Status, "${"runDeleteWcilib"} - $deletePath/WCI_lib")
        File("$deletePath/WCI_lib").listFiles()?.filter {
            it.name != "deprecatedSkills.jar"
        }?.forEach { file ->
            if (file.delete()) {
                logger.info(Tag.BOOT.Initialize, "Deleted ${file.name}")
            }
        }
    }

    /**
     * Cancelling the folder choice returns before startTask; this method does not call endTask
     * itself.
     */
    internal suspend fun runLogExportForWin(minusDays: Long){
        val file = popupView.folderSelectPopup("Export","Select Path for log export") ?: return
        startTask(iconLogExport)
        LogConfig.savePathToWindows = file.absolutePath
        LogConfig.setDate(LocalDate.now().minusDays(minusDays), LocalDate.now())
        // The request is sent as "<order id>#<days>", for example with 2 days.
        io.engine.client.sendMessaging(Identify.TP.to, "${Order.ER_LOG_EXPORT_REQ.id}#$minusDays")
    }

    /**
     * Both flags true returns true without a popup; otherwise one warning names the missing step
     * or steps, and the user's answer is returned.
     */
    private suspend fun checkPreCondition(backupDB: Boolean = true, exportLog: Boolean = true) = when {
        backupDB && exportLog -> true
        !backupDB && exportLog -> popupView.warningOkER(msgNotBackupDB + ". " + msgContinue)
        backupDB && !exportLog -> popupView.warningOkER(msgNotLogExport + ". " + msgContinue)
        else -> popupView.warningOkER("$msgNotBackupDB $msgAnd $msgNotLogExport. $msgContinue")
    }


    /**
     * A failed power request is swallowed; the method then waits 500 ms and ends JavaFX and the
     * JVM with status 0, so it never returns.
     */
    internal suspend fun runPowerOff(type: POWER) {
        try {
            val power = if (type == POWER.OFF) PowerManageType.POWER_OFF else PowerManageType.RESTART
            if (isConnectedController.value) io.engine.client.sendPowerControl(
                PowerManageTarget.INTERFACE_BOARD,
                power
            )
        } catch (e: Throwable) {
            // the application exits even if the power control request fails
        }
        delay(500)
        Platform.exit()
        exitProcess(0)
    }

    /**
     * Broadcasts ER_WORKING_ON to all peers on the FX thread after marking this pendant as the
     * worker.
     */
    internal fun startTask(iconPane: StackPane, type: GlobalStateType = GlobalStateType.DEFAULT) {
        iconPane.children.forEach { it.isVisible = false }
        isWorking.start(type = type) { }
        isMyself.value = true
        lblProgress.text = ""
        lblProgress.opacity = 1.0
        // The id "iconCleanDatabase" logs "---- START CLEANDATABASE".
        logger.info(Tag.BOOT.Initialize, "---- START ${iconPane.id.split("icon")[1].toUpperCase()}")
        fx { io.engine.client.sendMessagingAll(Order.ER_WORKING_ON.id) }
    }

    /**
     * setProgressText runs before isMyself becomes false, so "Completed" or "Failed" is still
     * written.
     */
    internal fun endTask(success: Boolean, iconPane: StackPane) {
        fx {
            iconPane.children.forEach { it.isVisible = true }
            setProgressText(if (success) "Completed" else "Failed")
            isMyself.value = false
            isWorking.value = false
        }
    }

    /**
     * Restarts only when the user presses OK.
     */
    internal suspend fun showRestartPopup(msg:String) {
        if (popupView.infoMessageOkER(msg)) {
            runPowerOff(POWER.RESTART)
        }
    }

    private fun getAppRootPath(): String {
        // A working directory named "bin" switches to its parent: "/opt/app/bin" gives
        // "/opt/app".
        return System.getProperty("user.dir").run {
            // A working directory named "bin" is replaced by its parent: "/opt/app/bin" gives
            // "/opt/app".
            if (File(this).name == "bin") {
                File(this).parent
            } else {
                this
            }
        }
    }

    /**
     * Returns the trimmed content of the configured version file, or "" when the file is absent.
     */
    private fun getCurrentVersion() = File(configuration[SmartController.versionFile]).run {
        if (exists()) readText().trim() else ""
    }

    /**
     * These methods synchronize on the view instance, so two database operations never overlap.
     */
    @Synchronized
    fun databaseBackup(destFile: String, parentPath: String) {
        val databaseUrl: String = configuration[SmartController.database.url]
        val databaseUser: String = configuration[SmartController.database.user]
        val databasePassword: String = configuration[SmartController.database.password]

        val (databaseServer, databaseName) = databaseUrl.replace("jdbc:", "").split("//")
        val databaseUrlWithAuth = "$databaseServer//$databaseUser:$databasePassword@$databaseName"

        if (Furcation.isLinux()) {
            databaseBackupLix("$parentPath/$destFile", databaseUrlWithAuth)
        } else {
            databaseBackupWin(destFile, parentPath, databaseUrlWithAuth)
        }
    }

    /**
     * Wraps the value in single quotes and turns each inner quote into '\'': "it's" becomes
     * 'it'\''s'.
     */
    private fun shellQuote(value: String): String = "'" + value.replace("'", "'\\''") + "'"

    @Synchronized
    fun databaseBackupLix(destFile: String, databaseUrlWithAuth: String) {
        // Writes a tar-format dump (-F t) to the quoted local path.
        BashClient().bash(Exception::class) { "pg_dump -h localhost -U dra -F t $databaseUrlWithAuth > ${shellQuote(destFile)}" }
    }

    @Synchronized
    fun databaseBackupWin(destFile: String, parentPath: String, databaseUrlWithAuth: String) {
        // Dumps into tpBasePath on the controller; here Right carries an error, which is thrown,
        // and Left carries output, which is logged.
        ssh.execCommand(
            listOf(
                "cd $tpBasePath",
                "pg_dump -h localhost -U dra -F t $databaseUrlWithAuth > ${shellQuote(destFile)}",
                "chmod 755 ./${shellQuote(destFile)}"
            )
        ).let {
            when (it) {
                is Right -> throw it.r
                is Left -> logger.info(Tag.BOOT.Initialize, it.l)
            }
        }
        // The dump is copied to the chosen local folder and then removed from the controller.
        val receivePath = "$parentPath${File.separator}$destFile"
        ssh.receive("$tpBasePath/$destFile", receivePath)
        ssh.execCommand("rm ${shellQuote("$tpBasePath/$destFile")}")
            .let {
            when (it) {
                is Right -> throw it.r
                is Left -> logger.info(Tag.BOOT.Initialize, it.l)
            }
        }
    }

    @Synchronized
    fun databaseRestore(destFile: File) {
        val databaseUrl: String = configuration[SmartController.database.url]
        val databaseUser: String = configuration[SmartController.database.user]
        val databasePassword: String = configuration[SmartController.database.password]

        val (databaseServer, databaseName) = databaseUrl.replace("jdbc:", "").split("//")
        val databaseUrlWithAuth = "$databaseServer//$databaseUser:$databasePassword@$databaseName"

        // The database is emptied first; if cleaning throws, no restore runs.
        cleanDatabase()

        if (Furcation.isLinux()) {
            databaseRestoreLnx(destFile.absolutePath, databaseUrlWithAuth)
        } else {
            databaseRestoreWin(destFile, databaseUrlWithAuth)
        }
    }

    @Synchronized
    fun databaseRestoreWin(destFile: File, dbInfo: String) {
        // The file is uploaded under its own name into tpBasePath, restored from there and then
        // deleted.
        val receiveFileName = "$tpBasePath/${destFile.name}"
        ssh.send(destFile, receiveFileName)
        ssh.execCommand(
            listOf(
                "cd $tpBasePath",
                "chmod 755 ${shellQuote(receiveFileName)}",
                "pg_restore -h localhost -U dra -F t -d $dbInfo < ${shellQuote(receiveFileName)}"
            )
        ).let {
            when (it) {
                is Left -> logger.info(Tag.BOOT.Initialize, it.l)
                is Right -> throw it.r
            }
        }

        ssh.execCommand("rm ${shellQuote(receiveFileName)}").let {
            when (it) {
                is Left -> logger.info(Tag.BOOT.Initialize, it.l)
                is Right -> throw it.r
            }
        }
    }

    @Synchronized
    fun databaseRestoreLnx(destFile: String, dbInfo: String) {
        // Loads the tar-format dump at the quoted local path into the database.
        BashClient().bash(Exception::class) { "pg_restore -h localhost -U dra -F t -d $dbInfo < ${shellQuote(destFile)}" }
    }

}
