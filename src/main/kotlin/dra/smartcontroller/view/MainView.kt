/*
 * Builds the controller's main window: it keeps one container whose content is swapped between
 * screens, and places the header, footer, status bar and overlay layers around it. The constructor
 * wires fullscreen toggling, the permission selector, the tool-setting button, WCI info loading
 * and background daemons. After the window is shown, a separate start-up routine calls
 * registerGlobalListener, which subscribes to robot-state properties and reroutes the container to
 * error popups, recovery views, the screensaver or the remembered screen. Safety-stop state is
 * shared across listeners through two log queues and two cached lists of protective-stop input
 * ports.
 */
package dra.smartcontroller.view

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.sun.javafx.tk.TKScreenConfigurationListener
import com.sun.javafx.tk.Toolkit
import dra.common.combobox.applySidePopup
import dra.common.view.LoadingTopView
import dra.common.view.LoadingView
import dra.common.view.LogMessageDetailPopup
import dra.common.view.LogQueue
import dra.common.view.PopupView
import dra.common.view.SafetyInputPort
import dra.common.view.SideView
import dra.common.view.fxml2
import dra.drcf.client.Client
import dra.drcf.client.packet.CockpitEscapeType
import dra.drcf.client.packet.NormalIoInput
import dra.drcf.client.packet.NormalIoOutput
import dra.drcf.client.packet.NormalIoType
import dra.drcf.client.packet.RobotState
import dra.drcf.client.packet.SafetyIoInput
import dra.drcf.client.packet.SafetyIoOutput
import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.SafetyStop
import dra.drcf.client.packet.SafetySubState
import dra.engine.IoController
import dra.engine.communicator.ClientManager
import dra.engine.communicator.RobotInfoController
import dra.engine.communicator.WciInstallInfo
import dra.engine.database.jooq.tables.pojos.SafetyIoConfig
import dra.engine.repository.LastRunRepository
import dra.engine.repository.NormalIoRepository
import dra.engine.repository.RobotCurrentWorkcellItemRepository
import dra.engine.repository.SafetyRepository
import dra.extenstion.containsOr
import dra.extenstion.isGranted
import dra.extenstion.off
import dra.extenstion.on
import dra.extenstion.setConfig
import dra.extenstion.setScale
import dra.extenstion.setScene
import dra.extenstion.setValue
import dra.furcation.Furcation
import dra.furcation.Os
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.set
import dra.fx.toggleClass
import dra.fx.toggleWhen
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.logger.Tag
import dra.node.common.JogPlusPopup
import dra.smartcontroller.Loader
import dra.smartcontroller.controller.MessengerController
import dra.smartcontroller.controller.RobotPermissionController
import dra.smartcontroller.controller.WorkcellViewController
import dra.smartcontroller.screensaver.DraScreenSaverView
import dra.smartcontroller.screensaver.Screensaver
import dra.smartcontroller.setF5KeyPressListener
import dra.smartcontroller.simulator.HomeTaskRunner
import dra.smartcontroller.simulator.ProcessButtonTaskRunner
import dra.smartcontroller.simulator.RemoteTaskRunner
import dra.smartcontroller.simulator.TaskBuilderRunner
import dra.smartcontroller.simulator.TaskWriterRunner
import dra.smartcontroller.view.home.HomeController
import dra.smartcontroller.view.home.HomeView
import dra.smartcontroller.view.home.PlayerView
import dra.smartcontroller.view.jog.JogPopup
import dra.smartcontroller.view.jog.JogView
import dra.smartcontroller.view.jog.controllers.HeartBeatTransition
import dra.smartcontroller.view.setup.CobosolSettingView
import dra.smartcontroller.view.setup.MultiUserModeController
import dra.smartcontroller.view.setup.NewUpdateUtils
import dra.smartcontroller.view.setup.SetupController
import dra.smartcontroller.view.setup.SetupView
import dra.smartcontroller.view.status.NewStatusView
import dra.smartcontroller.view.status.OldStatusView
import dra.smartcontroller.view.status.StatusHardwareBackDriveView
import dra.smartcontroller.view.status.StatusView
import dra.smartcontroller.view.task.TaskSimulatorRobotInfoController
import dra.smartcontroller.view.task.taskBuilder.TaskBuilderEditView
import dra.smartcontroller.view.task.taskBuilder.TaskBuilderView
import dra.smartcontroller.view.task.taskWriter.TaskWriterEditView
import dra.smartcontroller.view.task.taskWriter.TaskWriterView
import dra.smartcontroller.view.test.DrawerPanel
import dra.smartcontroller.view.workcellmanager.WorkCellManagerView
import dra.smartcontroller.view.workcellmanager.items.controller.WorkspaceController
import dra.smartcontroller.view.workcellmanager.vision.controllers.VisionController
import unnamed.KTSmartFactory
import java.io.File
import java.time.Duration
import javafx.application.Platform
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.collections.ObservableList
import javafx.event.EventHandler
import javafx.scene.Cursor
import javafx.scene.Group
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.StackPane
import javafx.stage.Stage
import javafx.stage.WindowEvent
import kotlin.concurrent.thread
import kotlin.reflect.KClass
import kotlin.system.exitProcess
import kotlinx.coroutines.time.delay
import tornadofx.FX
import tornadofx.addChildIfPossible
import tornadofx.asObservable
import tornadofx.bindClass
import tornadofx.booleanBinding
import tornadofx.disableWhen
import tornadofx.enableWhen
import tornadofx.find
import tornadofx.get
import tornadofx.getChildList
import tornadofx.hide
import tornadofx.managedWhen
import tornadofx.onChange
import tornadofx.plusAssign
import tornadofx.replaceChildren
import tornadofx.show
import tornadofx.stringBinding
import tornadofx.visibleWhen

class MainView : BaseView() {
    override val root: Parent by fxml2("/fxml/MainView.fxml")
    internal val homeController: HomeController by inject()
    internal val taskSimulatorRobotInfoController: TaskSimulatorRobotInfoController by inject()
    internal val robotInfo: RobotInfoController by inject()
    internal val heartBeatTransition: HeartBeatTransition by inject()
    internal val setupController: SetupController by inject()
    internal val taskInfo: TaskInfoController by inject()
    internal val buttonController: ButtonController by inject()
    internal val ui: UiController by inject()
    internal val io: IoController by inject()
    internal val popupView: PopupView by inject()
    internal val visionController: VisionController by inject()
    private val workcellViewController: WorkcellViewController by inject()
    internal val workspaceController: WorkspaceController by inject()
    internal val license: LicenseController by inject()
    internal val loading: LoadingView by inject()
    private val transparentLoading: TransparentLoadingView by inject()
    internal val multiUserController: MultiUserModeController by inject()
    internal val robotPermissionController: RobotPermissionController by inject()
    internal val messenger: MessengerController by inject()

    /**
     * Once set, onError stays true; nothing shown here resets it, and each call to setOnError
     * appends one more cause to onErrorList.
     */
    internal var onError = false
    internal val onErrorList = mutableListOf<String>()
    internal fun setOnError(cause: String) {
        onError = true
        onErrorList.add(cause)
    }

    internal val inverterErrorPopup: InverterErrorPopup by inject()
    internal val inverterEepromErrorPopup: InverterEepromErrorPopup by inject()
    internal val mismatchVersionErrorErrorPopup: MismatchVersionErrorPopup by inject()

    internal val robotCurrentRepository = RobotCurrentWorkcellItemRepository

    internal var powerOffCount = 0L

    /**
     * Each gen* accessor lazily creates its view once and caches it in the companion, so every
     * MainView instance reuses the same screens; views other than the status view come from the
     * default scope.
     */
    companion object {
        val viewIOFlange = SimpleBooleanProperty(false)
        internal var homeView: HomeView? = null
        fun genHomeView(): HomeView {
            if (homeView == null) homeView = find<HomeView>(FX.defaultScope)
            return homeView!!
        }
        private var workcellManagerView: WorkCellManagerView? = null
        fun genWorkcellManagerView(): WorkCellManagerView {
            if (workcellManagerView == null) workcellManagerView = find<WorkCellManagerView>(FX.defaultScope)
            return workcellManagerView!!
        }
        private var statusView: StatusView? = null
        fun genStatusView(): StatusView {
            // The flange flag is read only on the first call; if it changes later, the status view
            // already cached is still returned.
            if (statusView == null) statusView = if (viewIOFlange.value) NewStatusView() else OldStatusView()
            return statusView!!
        }
        private var taskBuilderView: TaskBuilderView? = null
        fun genTaskBuilderView(): TaskBuilderView {
            if (taskBuilderView == null) taskBuilderView = find<TaskBuilderView>(FX.defaultScope)
            return taskBuilderView!!
        }
        private var taskBuilderEditView: TaskBuilderEditView? = null
        fun genTaskBuilderEditView(): TaskBuilderEditView {
            if (taskBuilderEditView == null) taskBuilderEditView = find<TaskBuilderEditView>(FX.defaultScope)
            return taskBuilderEditView!!
        }
        private var taskWriterView: TaskWriterView? = null
        fun genTaskWriterView(): TaskWriterView {
            if (taskWriterView == null) taskWriterView = find<TaskWriterView>(FX.defaultScope)
            return taskWriterView!!
        }
        private var taskWriterEditView: TaskWriterEditView? = null
        fun genTaskWriterEditView(): TaskWriterEditView {
            if (taskWriterEditView == null) taskWriterEditView = find<TaskWriterEditView>(FX.defaultScope)
            return taskWriterEditView!!
        }
        internal var jogView: JogView? = null
        fun genJogView(): JogView {
            if (jogView == null) jogView = find<JogView>(FX.defaultScope)
            return jogView!!
        }
        private var setupView: SetupView? = null
        fun genSetupView(): SetupView {
            if (setupView == null) setupView = find<SetupView>(FX.defaultScope)
            return setupView!!
        }
    }

    /**
     * The backup daemon runs only on Linux and on a daemon thread, so it does not keep the JVM
     * alive at shutdown.
     */
    internal fun setDailyBackupDaemon() {
        if (Furcation.isLinux()) {
            thread(isDaemon = true, name = "dra-daily-backup") {
                DailyBackupDaemon(this@MainView)()
            }
        }
    }

    /**
     * Returns false and opens nothing while the ARM popup is showing or when the last-run record
     * is missing or its info2 is blank; otherwise it opens the settings popup and returns true.
     */
    internal suspend fun openCobosolPopupView(): Boolean {
        return when {
            Loader.isShowingARMPopup() -> false
            LastRunRepository.get()?.info2.isNullOrBlank() -> false
            else -> {
                find<CobosolSettingView>().openCobosolPopupFromOthers()
                true
            }
        }
    }

    internal fun checkVersionInfo() {
        // When the integration date equals this fixed value, both the version and the build-number
        // fields are replaced with the same localized message.
        if (ClientManager.integrationDate.value == "00000000") {
            ClientManager.integrationVersion.value = FX.messages["W_TP_02374_01"]
            ClientManager.integrationVersionBuildNumber.value = FX.messages["W_TP_02374_01"]
        }
    }

    internal val container: Parent by fxid()
    private val notAvailableWCIBtn: Button by fxid()
    internal val multiUserBtnContainer: StackPane by fxid()
    private val userModeBtn: Button by fxid()
    val modeChg: ComboBox<String> by fxid()
    private val toolSettingButton: Button by fxid()

    private val headerView = HeaderView()
    internal val footerView = FooterView()
    internal val headerStatusView = HeaderStatusView()
    var compatibilityErrorView: CompatibilityErrorView? = null
    private var headerStatusViewIndex = -1

    internal val permissionBtnStatus: PermissionBtnController by inject()

    internal val flowController: FlowController by inject()

    internal var currentRootView: BaseView? = null

    /**
     * A screen change requested while the engine client is disconnected is ignored.
     */
    internal suspend fun replaceMainSubWhenConnected(view: MainSubView) {
        if (io.engine.client.isConnected) ui.replaceMainSub(view)
    }

    suspend fun showOpenKeyOkMessage(msg: String): Boolean {
        return popupView.warningOkER(msg)
    }

    /**
     * Order matters here: popups close first and the screensaver is suppressed, so neither can
     * cover the error view. The view then goes fullscreen, and its name is recorded as an error
     * cause before any loading overlay is hidden.
     */
    suspend fun replaceRootViewForErrorPopup(view: BaseView) {
        popupView.closeAllPopups()
        Screensaver.ignoreScreenSaver.on()
        ui.fullscreenMode.on()
        replaceRootView(view)
        setOnError(view.toString())
        loading.hide()
        Loader.hideLoadingForError()
    }

    /**
     * Works like the error-popup path, but it does not record an error cause, close popups or
     * suppress the screensaver.
     */
    fun replaceChildren(view: BaseView) {
        ui.fullscreenMode.on()
        replaceRootView(view)
        loading.hide()
    }

    /**
     * Passing null clears the container to an empty Group. Any other view first hides an open jog
     * popup, and only if the jog view was ever created, so the popup itself is never created just
     * to be hidden. Showing any view except the screensaver view closes a running screensaver.
     * currentRootView always records the argument, null included.
     */
    internal fun replaceRootView(view: BaseView?) {
        logger.info(Tag.UI.ScreenUpdate, "MainView.replaceRootView() as $view")
        if (view == null) {
            container.replaceChildren(Group())
        } else {
            if (jogView != null) {
                find<JogPopup>().apply {
                    if (JogPopup.isShowing.value) hideJog()
                }
            }
            container.replaceChildren(view.root)
            if (view !is DraScreenSaverView && Screensaver.onScreensaver.value) {
                Screensaver.closeScreensaver()
            }
        }
        currentRootView = view
    }

    /**
     * Sets the fullscreen flag before the swap, so the fullscreen listener in init lays out the
     * header and footer before the new content appears.
     */
    internal fun replaceRootView(view: BaseView, isFullScreen: Boolean) {
        ui.fullscreenMode.value = isFullScreen
        replaceRootView(view)
    }

    /**
     * Only Windows gets a fixed-size window sized to the scene; other systems only log.
     */
    private fun setDisplayByOSType() {
        logger.info(Tag.UI.ScreenUpdate, "화면 조정 중...")
        if (Furcation.isWindows()) {
            val stage = primaryStage
            stage.isResizable = false
            stage.sizeToScene()
        }
        logger.info(Tag.UI.ScreenUpdate, "화면 조정 완료")
    }

    /**
     * setAll replaces every style class on the button, so exactly one role class (sv, te or op)
     * plus "select-userRole" remains. Unknown permissions leave the old classes in place and only
     * log a warning.
     */
    internal fun applyUserModeBtnStyle() {
        with(userModeBtn) {
            when (PermissionStatus.currentPermission.value) {
                Permission.SUPERVISOR -> {
                    logger.debug(Tag.UI.Common, "applyUserModeBtnStyle SUPERVISOR")
                    styleClass.setAll("sv", "select-userRole")
                }
                Permission.TEACHING_ENGINEER -> {
                    logger.debug(Tag.UI.Common, "applyUserModeBtnStyle TEACHING_ENGINEER")
                    styleClass.setAll("te", "select-userRole")
                }
                Permission.OPERATOR -> {
                    logger.debug(Tag.UI.Common, "applyUserModeBtnStyle OPERATOR")
                    styleClass.setAll("op", "select-userRole")
                }
                else -> { logger.warn(Tag.UI.Common, "Not defined permission type!!") }
            }
        }
    }

    /**
     * Insertion order defines stacking order: the header goes to index 0 behind everything, and
     * each later overlay is drawn above the earlier ones, so LoadingTopView, added last, covers
     * all others.
     */
    private fun initRootView() {
        root.addChildIfPossible(headerView.root, 0)
        root += footerView
        root += headerStatusView
        root += find<LoadingView>()
        root += find<PopupView>()
        root += find<JogPlusPopup>()
        root += find<SideView>()
        // Stores the index of the last child added so far, the side view, before the transparent
        // loading layer and optional layers are appended.
        headerStatusViewIndex = root.getChildList()!!.size - 1
        root += transparentLoading
        if (configuration[SmartController.enableDrawerPanel]) {
            root += DrawerPanel()
        }
        root += find<LoadingTopView>()
        if (configuration[SmartController.cursorDisabled]) {
            root.cursor = Cursor.NONE
        }
    }

    /**
     * The uncaught-exception handler is installed only on the thread that docks the view. The
     * first screen is either a MainSubView class named in configuration, loaded by reflection, or
     * the cached home view. Custom workcell views are registered before MainView13 starts.
     */
    override fun onDock() {
        if (configuration[SmartController.handleUnhandledError]) {
            Thread.currentThread().uncaughtExceptionHandler = DockUncaughtExceptionHandler(this)
        }

        fx {
            if (configuration[SmartController.initialMainSub].isNotEmpty()) {
                ui.replaceMainSub(find(Class.forName(configuration[SmartController.initialMainSub]).kotlin as KClass<out MainSubView>))
            } else {
                ui.replaceMainSub(genHomeView())
            }
            workcellViewController.registerCustomViews()
            MainView13(this@MainView).start(this)
        }
    }

    /**
     * Two separate queues, both constructed with 5: one collects safety-stop messages and the
     * other safe-off-by-safety messages; updateProperSafetyStopDetailMessage chooses between them.
     */
    internal val safetyStopLogQueue = LogQueue(5)
    internal val safetyStopEmergencyLogQueue = LogQueue(5)

    fun hideHeaderStatusView() {
        headerStatusView.statusContainer.hide()
    }

    /**
     * Only the first record from the stored smart-factory settings is used. It is sent only when
     * the license flag is on, every connection field is filled and the send period is not zero;
     * otherwise the record is logged as not sent. The used flag is passed as 1 or 0.
     */
    internal suspend fun setKTSmartFactory() {
        if (license.enableKTSmartFactory.value) {
            logger.info(Tag.BOOT.Initialize, "KT Smart Factory 처리시작")
            val ktSmartFactoryList = KTSmartFactory.selectKTSmartFactory()
            if (ktSmartFactoryList[0].ipAddr != "" && ktSmartFactoryList[0].port != 0 && ktSmartFactoryList[0].deviceId != "" && ktSmartFactoryList[0].devicePassword != "" && ktSmartFactoryList[0].gatewayId != "" && ktSmartFactoryList[0].sendPeriod?.toDouble() != 0.0) {
                logger.info(Tag.BOOT.Initialize, "KT Smart Factory 데이터 전송 : $ktSmartFactoryList")
                io.engine.client.setKTSmartFactoryInfo(if (ktSmartFactoryList[0].used) 1 else 0, ktSmartFactoryList[0].ipAddr, ktSmartFactoryList[0].port, ktSmartFactoryList[0].deviceId, ktSmartFactoryList[0].devicePassword, ktSmartFactoryList[0].gatewayId, ktSmartFactoryList[0].sendPeriod!!.toDouble().toFloat())
            } else {
                logger.warn(Tag.BOOT.Initialize, "KT Smart Factory 데이터 미전송 : $ktSmartFactoryList")
            }
        }
    }

    /**
     * Must run once after the view is built, since every call adds another set of listeners. The
     * button state is refreshed immediately and again on safety-mode, robot-status and other
     * changes.
     */
    internal fun registerGlobalListener() {
        val buttonStatusChange = { buttonController.change() }
        buttonStatusChange()

        robotInfo.isInverterEepromError().onChange {
            if (it) fx { replaceRootViewForErrorPopup(inverterEepromErrorPopup) }
        }

        robotInfo.isMismatchVersionError().onChange {
            if (it) fx { replaceRootViewForErrorPopup(mismatchVersionErrorErrorPopup) }
        }

        robotInfo.userPopup.onChange {
            UserPopupListener(this)(it)
        }

        robotInfo.manualGuidingPopup.onChange {
            MainViewRegisterGlobalListener4(this)(it)
        }

        robotInfo.robotSafetyState.onChange {
            MainViewRegisterGlobalListener5(this)(it)
        }

        robotInfo.userInputPopup.onChange {
            UserInfoHandler(this)(it)
        }

        robotInfo.alarmLog.onChange {
            onSystemLog(it)
        }

        robotInfo.safetyModeInfo.onChange { safetyMode ->
            if(safetyMode != null) {
                headerStatusView.changeRobotStatus()
                buttonStatusChange()
            }
        }

        // Opens the recovery view only while the cockpit escape is RECOVERY_MODE; the mode
        // argument is only logged.
        val showRecoveryView = { mode: SafetyModeType? ->
            logger.info(Tag.PACKET.Received, "모드 변경되었습니다 모드는 $mode")
            if (robotInfo.cockpitEscape.value == CockpitEscapeType.RECOVERY_MODE) {
                ShowRecoveryViewListener(this)(false)
            }
        }
        val showHandGuidePopupIfNeeded: suspend (BaseView?) -> Unit = { baseView ->
            if (baseView is StatusView) {
                this@MainView.showHandGuidePopupIfNeeded()
            }
        }
        // rememberedView and prevBaseView exist only inside this registration and hold the screens
        // to return to after the per-signal emergency-stop view closes.
        val rememberedView = SimpleObjectProperty<BaseView>()
        val prevBaseView = SimpleObjectProperty<BaseView>()

        fun afterRecovery() {
            rememberedView.value = null
        }

        // On enable, prevBaseView keeps the first root view seen and is not overwritten by
        // repeated enables, while rememberedView keeps the current main sub view. On disable, the
        // remembered main sub view is preferred over the earlier root, both are cleared, and the
        // chosen view returns in non-fullscreen mode. If it is a StatusView, the hand-guide check
        // follows.
        robotInfo.emergencyStopSafetyIOViewEnabled.onChange { enabled ->
            if (enabled) {
                if (prevBaseView.value == null) prevBaseView.value = currentRootView
                rememberedView.value = ui.mainSubView.value
            } else {
                val view = rememberedView.value ?: prevBaseView.value
                afterRecovery()
                prevBaseView.value = null
                if (view != null) fx {
                    replaceRootView(view, false)
                    showHandGuidePopupIfNeeded(view)
                }
            }
        }
        // Shows the emergency-stop I/O popup as a fullscreen error view, which also records it
        // through setOnError.
        val showEmergencyStopSafetyIO: () -> Unit = {
            logger.info(Tag.PACKET.Received, "개별 안전정지 상태")
            fx { replaceRootViewForErrorPopup(find<EmergencyStopSafetyIOPopup>()) }
        }

        // Safety-stop resources are cleared before the interlock listener runs, so that listener
        // sees an empty safety-stop queue and a port cache that will be rebuilt.
        robotInfo.interLockReset.onChange {
            clearSafetyStopResources()
            InterlockResetListener(this)(it)
        }

        robotInfo.monitorNudgePopup.onChange {
            NudgePopupListener(this)(it)
        }

        dra.common.view.userInputResultFlag.onChange {
            MainViewRegisterGlobalListener14(this)(it)
            if (!it) fx { popupView.closeUserInputPopups() }
        }

        robotInfo.programExecStatus.onChange {
            buttonController.change()
            MainViewRegisterGlobalListener15(this)(it)
        }

        // In the two safety-stop states the I/O popup appears only when at least one
        // protective-stop input port reads low. Any other state clears the safety-stop resources,
        // may open the recovery view, and checks whether the current root needs the hand-guide
        // popup.
        fun onSafetyStopStatus(state: RobotState?) {
            when (state) {
                RobotState.SAFETY_STOP, RobotState.SAFETY_STOP_CRITICAL -> {
                    if (isProtectiveStopBySignals()) showEmergencyStopSafetyIO()
                }
                else -> {
                    clearSafetyStopResources()
                    showRecoveryView(robotInfo.safetyModeInfo.value)
                    fx { showHandGuidePopupIfNeeded(currentRootView) }
                }
            }
        }

        // The safe-off log queue is emptied once safe-off-by-safety ends, so old messages do not
        // carry over to the next event.
        robotInfo.safeOffBySafety.onChange {
            if (!it) safetyStopEmergencyLogQueue.clear()
        }

        robotInfo.robotStatus.onChange {
            buttonStatusChange()
            onSafetyStopStatus(it)
            if (it == RobotState.SAFE_OFF) {
                logger.info(Tag.TASK.Status, "TASK RobotStatus.SAFE_OFF 실행중 = ${HomeTaskRunner.isRunning.value}")
            }
        }

        robotInfo.robotControlPermissionType.addListener(PermissionTypeListener(this))

        robotInfo.robotMasteringInfoType.onChange {
            buttonController.change()
        }

        // The fatal-error popup and its stage are built once here. Each systemMonitoring change
        // only pushes the new data into the shared property and brings the same stage forward, so
        // repeated events reuse one window.
        val shutdownProcess: () -> Unit = {
            logger.info(Tag.UI.Common, "shutdownProcess")
            fx { HomeTaskRunner.stopProgram() }
        }
        val systemMonitoringData = SimpleObjectProperty<Any>()
        val programFatalErrorPopup = find<ProgramFatalErrorPopup>(
            ProgramFatalErrorPopup::shutdownProcess set shutdownProcess,
            ProgramFatalErrorPopup::systemMonitoring set systemMonitoringData
        )
        val programFatalErrorPopupStage = Stage().also {
            it.setScene(programFatalErrorPopup.root).setScale(currentWindow).setConfig().setF5KeyPressListener()
        }
        robotInfo.systemMonitoring.onChange {
            systemMonitoringData.value = it
            programFatalErrorPopupStage.show()
            programFatalErrorPopupStage.toFront()
        }

        robotInfo.powerSettingResult.onChange {
            logger.info(Tag.PACKET.Received, "powerSettingResult = $it")
        }

        robotInfo.powerButtonOperatingMode.onChange(PowerButtonListener(this, kotlin.jvm.internal.Ref.BooleanRef()))

        robotInfo.powerNormalIoButtonOperatingMode.onChange(PowerNormalIoButtonListener(this))

        robotInfo.currentTcpInfo.onChange {
            CurrentTcpListener(this)(it)
        }

        robotInfo.currentToolInfo.onChange {
            ToolWeightListener(this)(it)
        }

        robotInfo.currentToolShapeInfo.onChange {
            ToolShapeListener(this)(it)
        }

        // The runner is chosen by the screen at the head of the main sub view, then by the remote,
        // process-button and cockpit-solution flags, in that order. For example, taskPlaying
        // becomes true while PlayerView is shown and manual mode is off, so HomeTaskRunner starts.
        // The flag is then reset to false, so the next true fires again; the listener skips that
        // reset because it is no longer true.
        robotInfo.taskPlaying.onChange {
            val localMainView = ui.mainSubViewHeadClass.value
            if (it && !robotInfo.isManualMode.value) {
                if (localMainView == PlayerView::class) {
                    HomeTaskRunner.startProgram()
                    HomeTaskRunner.registerListeners()
                    taskSimulatorRobotInfoController.logs.clear()
                } else if (localMainView == TaskBuilderEditView::class) {
                    TaskBuilderRunner.startProgram()
                    TaskBuilderRunner.registerListeners()
                    taskSimulatorRobotInfoController.logs.clear()
                } else if (localMainView == TaskWriterEditView::class) {
                    TaskWriterRunner.startProgram()
                    TaskWriterRunner.registerListeners()
                    taskSimulatorRobotInfoController.logs.clear()
                } else if (robotInfo.remoteControlViewEnabled.value) {
                    RemoteTaskRunner.startProgram()
                    RemoteTaskRunner.registerListeners()
                } else if (robotInfo.processButtonViewEnabled.value) {
                    ProcessButtonTaskRunner.startProgram()
                    ProcessButtonTaskRunner.registerListeners()
                } else if(robotInfo.cobosolViewEnabled.value) {
                    HomeTaskRunner.startProgram()
                    HomeTaskRunner.registerListeners()
                } else {
                    logger.error(Tag.TASK.Status, "Task 플레이 상태 확인 요망")
                }
                robotInfo.taskPlaying.value = false
            }
        }

        robotInfo.programStopReason.onChange(ProgramStopListener(this))

        robotInfo.protectiveStopAutoResume.onChange(ProtectiveStopAutoResumeListener(this))

        // Popups are closed before the loading overlay is hidden.
        val subActionWhenNotConnected: suspend () -> Unit = {
            popupView.closeAllPopups()
            loading.hide()
        }
        // On disconnection popups close and loading hides.
        Client.run {
            isNotConnected().onChange {
                if (it) fx { subActionWhenNotConnected() }
            }
        }

        // Shared by the screensaver listener, the remote-control listener and the process-button
        // listener. Each stores the main sub view to return to, so the last one to write it
        // decides which screen is restored.
        val rememberMainView = SimpleObjectProperty<MainSubView>()

        robotInfo.restoreStatus.onChange {
            FullscreenModeListener(this)(it)
            if (!it) fx { popupView.closeUserInputPopups() }
        }

        fun getScreenSaverView(): BaseView = ScreenSaverViewProvider(this)()

        // Entering the screensaver saves the current main sub view and shows the screensaver
        // fullscreen. Leaving it restores that view non-fullscreen; if nothing was saved, the
        // screen stays as it is.
        Screensaver.onScreensaver.onChange {
            if (it) {
                rememberMainView.value = ui.mainSubView.value
                replaceRootView(getScreenSaverView(), true)
            } else {
                rememberMainView.value?.let { view -> replaceRootView(view, false) }
            }
        }

        robotInfo.processButtonPower.onChange {
            logger.info(Tag.TASK.Status, "processButtonPower.onChange = $it")
            MainViewPowerButtonListener(this)(it)
        }

        robotInfo.updateCompleteInfo.onChange {
            logger.debug(Tag.TASK.Status, "208 패킷으로 받을 것 : $it")
        }

        robotInfo.processButtonEnable.onChange {
            logger.debug(Tag.TASK.Status, "[robotInfo.onChange] process button : $it")
            Furcation.enablePButton.value = it == 1
        }

        robotInfo.updateExecInfo.onChange {
            logger.info(Tag.PACKET.Received, "robotInfo.updateExecInfo.onChange - $it")
        }

        robotInfo.cockpitEscape.onChange {
            logger.info(Tag.PACKET.Received, "robotInfo.cockpitEscape.onChange - $it")
            MainViewCockpitEscapeListener(this, ShowRecoveryViewListener(this))(it)
        }

        robotInfo.newUpdateDownloadState.onChange(MainViewResPackageDownloadListener)

        robotInfo.remoteControlViewEnabled.onChange(MainViewGlobalListener(this, rememberMainView))

        // On true, the process-button view is enabled only when it is not already on and the
        // sync-init flag is set, and the screensaver is closed first. On false, the popup's
        // process-button flag is cleared, and the flow returns to its previous location unless
        // that location is the process button itself. Only then is the view flag turned off.
        robotInfo.processButtonViewSync.onChange {
            logger.info(Tag.PACKET.Received, "robotInfo.processButtonViewSync.onChange - $it")
            if(it) {
                if (!robotInfo.processButtonViewEnabled.value
                        && robotInfo.processButtonViewSyncInit.value
                ) {
                    logger.info(Tag.PACKET.Received, "조건에 맞아서 스마트펜던트 세팅 on")
                    Screensaver.closeScreensaver()
                    robotInfo.processButtonViewEnabled.setValue(null, true)
                } else {
                    logger.info(Tag.PACKET.Received, "조건이 맞지 않아 스마트 펜던트 세팅 하지 않음. processButtonViewEnabled: ${robotInfo.processButtonViewEnabled.value} processButtonViewSyncInit: ${robotInfo.processButtonViewSyncInit.value}")
                }
            } else {
                popupView.isProcessButton.off()

                val prevFlow = flowController.getPreviousLocation()
                if(prevFlow != FlowController.FlowLocation.PROCESS_BUTTON) flowController.setCurrentLocation(prevFlow)

                Screensaver.isReturningFromProcessButton = false
                robotInfo.processButtonViewEnabled.setValue(null, false)
            }
        }

        robotInfo.processButtonViewEnabled.onChange(ProcessButtonEnabledListener(this, rememberMainView))

        robotInfo.messagingInfo.onChange { event ->
            if (event != null) fx { messenger.receive(event, event.message) }
        }

        robotInfo.isDatabaseError().onChange {
            if (it) MainViewRegisterGlobalListener48(this)(it)
        }

        robotInfo.newUpdateDownloadState.onChange(MainViewRegisterGlobalListener49)

        // Null values and non-Linux systems are ignored; only Linux passes the decompress state on
        // to the update utilities.
        robotInfo.newUpdateDecompressState.onChange {
            when {
                it == null -> {}
                Furcation.isLinux() -> {
                    logger.info(Tag.PACKET.Received, "call newUpdateDecompressState.onChange(${it.fileName})")
                    NewUpdateUtils.resDecompressState(it, io)
                }
                else -> {}
            }
        }

        robotInfo.newUpdatePackageValidation.onChange(MainViewRegisterGlobalListener51)
        robotInfo.newUpdateProgressInfo.onChange(MainViewRegisterGlobalListener52)
        robotInfo.newUpdateLogInfo.onChange(MainViewRegisterGlobalListener53)
        robotInfo.newUpdateResotreRequest.onChange(MainViewRegisterGlobalListener54)
    }

    /**
     * Runs inside fx, and only when remote signals are not ignored and the current authority is
     * granted. It sends the eight safety input and output functions from the database first, then
     * the normal I/O functions, and waits two seconds in every case before the block ends.
     */
    internal fun runSafetyIOConfiguration() {
        fx {
            if (!configuration[SmartController.ignoreRemoteSignal] && isGranted(robotInfo.authority)) {
                val config = SafetyRepository.safetyIoConfig()
                io.engine.client.sendSafetyIo(
                    getSafetyInputConfiguration(config).map { it.packetCode },
                    getSafetyOutputConfiguration(config).map { it.packetCode }
                )

                val setSafetyInput: MutableList<Short> = mutableListOf()
                val setSafetyOutput: MutableList<Short> = mutableListOf()

                // Each config row is sorted by its type code into the input or output list. Its
                // function name must match an enum constant name, or find returns null and !!
                // throws. Rows of any other type are skipped.
                NormalIoRepository.normalIoConfig().forEachIndexed { _, normalIoConfig ->
                    when(normalIoConfig.type) {
                        NormalIoType.INPUT.packetCode.toInt() -> setSafetyInput.add(NormalIoInput.values().find { it.name == normalIoConfig.function }!!.packetCode)
                        NormalIoType.OUTPUT.packetCode.toInt() -> setSafetyOutput.add(NormalIoOutput.values().find { it.name == normalIoConfig.function }!!.packetCode)
                    }
                }

                io.engine.client.sendNormalIo(setSafetyInput, setSafetyOutput)
            }
            delay(Duration.ofSeconds(2))
        }
    }

    /**
     * The list position follows the slot number, so inputFunction1 is sent first; the receiver
     * relies on this order to map each function to its terminal.
     */
    private fun getSafetyInputConfiguration(record: SafetyIoConfig): List<SafetyIoInput> = listOf(
        record.inputFunction1, record.inputFunction2, record.inputFunction3, record.inputFunction4,
        record.inputFunction5, record.inputFunction6, record.inputFunction7, record.inputFunction8
    )

    private fun getSafetyOutputConfiguration(record: SafetyIoConfig): List<SafetyIoOutput> = listOf(
        record.outputFunction1, record.outputFunction2, record.outputFunction3, record.outputFunction4,
        record.outputFunction5, record.outputFunction6, record.outputFunction7, record.outputFunction8
    )

    private val toolKitFx = Toolkit.getToolkit()
    private val basePath = Furcation.getExecutionPath()
    /**
     * Points to the JSON file that the constructor reads into robotInfo.wciInfo, with the path
     * separator chosen by OS.
     */
    private val wciVersionInfo = when (Furcation.os) {
        Os.LINUX -> "$basePath/WCI_lib/info.txt"
        Os.WIN -> "$basePath\\WCI_lib\\info.txt"
        else -> ""
    }

    internal val showBackdriveView: () -> Unit = {
        logger.debug(Tag.UI.Common, "showBackdriveView = ${robotInfo.isManualMode.value}")
        fx {
            replaceRootView(find<StatusHardwareBackDriveView>(), false)
        }
    }

    /**
     * Keeps two separate caches, one for safe-off and one for safety stop. Each is built on first
     * use from the current safety I/O values and reused until it is reset to null. The safety-stop
     * cache is reset by clearSafetyStopResources.
     */
    internal fun getProtectiveStopInputPorts(safeOff: Boolean): ObservableList<SafetyInputPort> = when {
        safeOff && protectiveStopInputPortsForSafeOff != null -> protectiveStopInputPortsForSafeOff!!
        safeOff -> {
            // In safe-off, every protective-stop variant counts, including safe torque off and
            // SS1.
            val targetSignals = listOf(
                SafetyIoInput.PROTECTIVE_STOP,
                SafetyIoInput.SAFE_TORQUE_OFF,
                SafetyIoInput.PROTECTIVE_STOP_SS1,
                SafetyIoInput.PROTECTIVE_STOP_SS2,
                SafetyIoInput.PROTECTIVE_STOP_AUTO_RESUME,
                SafetyIoInput.PROTECTIVE_STOP_RESET_AND_RESUME
            )
            protectiveStopInputPortsForSafeOff = getSafetyInputsMatchedWith(targetSignals).asObservable()
            protectiveStopInputPortsForSafeOff!!
        }
        protectiveStopInputPortsForSafetyStop != null -> protectiveStopInputPortsForSafetyStop!!
        else -> {
            val targetSignals = mutableListOf(
                SafetyIoInput.PROTECTIVE_STOP_SS2,
                SafetyIoInput.PROTECTIVE_STOP_AUTO_RESUME,
                SafetyIoInput.PROTECTIVE_STOP_RESET_AND_RESUME
            ).also {
                // Plain PROTECTIVE_STOP counts as a safety-stop signal only when the configured
                // protective stop category is SS2.
                if (SafetyRepository.safetyStopConfig().protectiveStop == SafetyStop.SS2) it.add(SafetyIoInput.PROTECTIVE_STOP)
            }
            protectiveStopInputPortsForSafetyStop = getSafetyInputsMatchedWith(targetSignals).asObservable()
            protectiveStopInputPortsForSafetyStop!!
        }
    }

    private var protectiveStopInputPortsForSafetyStop: ObservableList<SafetyInputPort>? = null
    internal var protectiveStopInputPortsForSafeOff: ObservableList<SafetyInputPort>? = null

    /**
     * Function slot i (0 to 7) maps to the dual-channel port labelled "2i+1-2i+2", which reads
     * digitalInputs[2i] and [2i+1]. For example, if inputFunction3 (index 2) is
     * PROTECTIVE_STOP_SS2 and that signal is a target, the port "5-6" is added with digital inputs
     * 4 and 5. Ports come out in slot order.
     */
    private fun getSafetyInputsMatchedWith(targetInputTypes: List<SafetyIoInput>): List<SafetyInputPort> {
        val safetyInputs: MutableList<SafetyInputPort> = mutableListOf()
        val safetyIoVal = robotInfo.globalSafetyIOVal.value
        listOf(
            safetyIoVal.inputFunction1, safetyIoVal.inputFunction2, safetyIoVal.inputFunction3,
            safetyIoVal.inputFunction4, safetyIoVal.inputFunction5, safetyIoVal.inputFunction6,
            safetyIoVal.inputFunction7, safetyIoVal.inputFunction8
        ).forEachIndexed { index, safetyIoInput ->
            if (targetInputTypes.contains(safetyIoInput)) {
                when(index) {
                    0 -> safetyInputs.add(SafetyInputPort("1-2", robotInfo.digitalInputs[0], robotInfo.digitalInputs[1]))
                    1 -> safetyInputs.add(SafetyInputPort("3-4", robotInfo.digitalInputs[2], robotInfo.digitalInputs[3]))
                    2 -> safetyInputs.add(SafetyInputPort("5-6", robotInfo.digitalInputs[4], robotInfo.digitalInputs[5]))
                    3 -> safetyInputs.add(SafetyInputPort("7-8", robotInfo.digitalInputs[6], robotInfo.digitalInputs[7]))
                    4 -> safetyInputs.add(SafetyInputPort("9-10", robotInfo.digitalInputs[8], robotInfo.digitalInputs[9]))
                    5 -> safetyInputs.add(SafetyInputPort("11-12", robotInfo.digitalInputs[10], robotInfo.digitalInputs[11]))
                    6 -> safetyInputs.add(SafetyInputPort("13-14", robotInfo.digitalInputs[12], robotInfo.digitalInputs[13]))
                    7 -> safetyInputs.add(SafetyInputPort("15-16", robotInfo.digitalInputs[14], robotInfo.digitalInputs[15]))
                }
            }
        }
        return safetyInputs
    }

    /**
     * Always reads the safety-stop list, not the safe-off list. It returns true as soon as one
     * matched port's lowSignal is true, and false when no slot carries a target signal.
     */
    internal fun isProtectiveStopBySignals(): Boolean = getProtectiveStopInputPorts(false).filter { it.lowSignal.value }.isNotEmpty()

    /**
     * The view flag is cleared first. A MANUAL enter request goes to the controller only when the
     * robot is outside recovery mode and no smart pendant is alive.
     */
    internal suspend fun processButtonForcedClose() {
        logger.info(Tag.UI.ScreenUpdate, "call processButtonForcedClose()")
        robotInfo.processButtonViewEnabled.value = false
        if(robotInfo.cockpitEscape.value != CockpitEscapeType.RECOVERY_MODE && !robotInfo.isAliveSmartPendant()) {
            io.engine.client.sendSetSafetyMode(
                SafetyModeType.MANUAL,
                SafetySubState.ENTER
            )
        }
    }

    /**
     * The recovery lock is set before the view flag changes, because JavaFX change listeners run
     * synchronously, so the lock is already true when listeners on remoteControlViewEnabled react.
     */
    internal suspend fun remoteControlForcedClose() {
        robotInfo.remoteControlRecoveryLock.value = true
        robotInfo.remoteControlViewEnabled.value = false
    }

    /**
     * In safety-stop states the message goes to the safety-stop queue, unless the I/O view is
     * preprocessing or already enabled. In safe-off states it goes to the safe-off queue only when
     * safe-off was caused by safety; otherwise nothing is queued and the result is false. For
     * example, msg "A" with a blank detail is queued as the level title, a newline, then "A".
     */
    internal fun updateProperSafetyStopDetailMessage(levelNo:Int, msg: String, detailMsg: String? = null): Boolean = when(robotInfo.robotStatus.value) {
        RobotState.SAFETY_STOP, RobotState.SAFETY_STOP_CRITICAL -> if(robotInfo.safetyIOViewPreprocessing.value || robotInfo.emergencyStopSafetyIOViewEnabled.value) null else safetyStopLogQueue
        RobotState.SAFE_OFF, RobotState.SAFE_OFF_CRITICAL -> if(robotInfo.safeOffBySafety.value) safetyStopEmergencyLogQueue else null
        else -> null
    }?.let {
        it.add("${messages[LogMessageDetailPopup.getTitleResNameMatchedWith(levelNo)]}\n$msg${if(detailMsg.isNullOrBlank()) "" else "\n$detailMsg"}")
        true
    } ?: false

    /**
     * Does nothing while the robot is still in a safety stop. Otherwise it empties the safety-stop
     * queue and drops the cached port list, so the next query rebuilds it from the current
     * configuration.
     */
    internal fun clearSafetyStopResources() {
        if(robotInfo.robotStatus.value != RobotState.SAFETY_STOP && robotInfo.robotStatus.value != RobotState.SAFETY_STOP_CRITICAL) {
            this@MainView.run {
                safetyStopLogQueue.clear()
                protectiveStopInputPortsForSafetyStop = null
            }
        }
    }

    /**
     * Restores the remembered screen after remote mode only when none of three blocking cases
     * applies: an active safety stop, back-drive mode with a screen other than the back-drive
     * view, or the emergency-stop I/O popup as the current root. Even then, the swap happens only
     * when the cockpit escape is NONE.
     */
    internal fun changeViewFromRemoteMode(rememberMainView: MainSubView) {
        val state = robotInfo.robotStatus.value
        val currentCockpit = robotInfo.safetyModeInfo.value
        logger.info(Tag.UI.ScreenUpdate, "Call changeViewFromRemoteMode() robot state - $state, cockpitEscape - $currentCockpit")
        if (state.containsOr(RobotState.SAFETY_STOP, RobotState.SAFETY_STOP_CRITICAL)) {
            logger.info(Tag.UI.ScreenUpdate, "Robot state 가 $state 이기 때문에 View 전환 하지않음.")
        } else if (currentCockpit == SafetyModeType.BACK_DRIVE && rememberMainView::class != StatusHardwareBackDriveView::class) {
            logger.info(Tag.UI.ScreenUpdate, "$currentCockpit 인데 $rememberMainView 라서 View 전환 하지않음.")
        } else if(currentRootView != null && currentRootView!!::class == EmergencyStopSafetyIOPopup::class) {
            logger.info(Tag.UI.ScreenUpdate, "currentRootView 가 $currentRootView 라서 View 전환 하지않음.")
        } else {
            logger.info(Tag.TASK.Status, "View Close and replaceChildren -> $rememberMainView")
            if(robotInfo.cockpitEscape.value == CockpitEscapeType.NONE) replaceRootView(rememberMainView, false)
        }
    }

    init {
        // Fullscreen pins the container to the top edge and hides the header, footer, status bar
        // and tool-setting group. Leaving fullscreen moves the container back down 90 units and
        // shows them again.
        ui.fullscreenMode.onChange { fullscreen ->
            logger.info(Tag.UI.ScreenUpdate, "ui.fullscreenMode.onChange() = $fullscreen")
            when (fullscreen) {
                true -> {
                    AnchorPane.setTopAnchor(container, 0.0)
                    headerView.root.hide()
                    footerView.root.hide()
                    headerStatusView.root.hide()
                    toolSettingButton.parent.hide()
                }
                false -> {
                    AnchorPane.setTopAnchor(container, 90.0)
                    headerView.root.show()
                    footerView.root.show()
                    headerStatusView.root.show()
                    toolSettingButton.parent.show()
                }
            }
        }

        // Any change in screen configuration resizes the primary stage to fit its scene again.
        toolKitFx.setScreenConfigurationListener(object : TKScreenConfigurationListener {
            override fun screenConfigurationChanged() {
                primaryStage.sizeToScene()
            }
        })

        container.bindClass(headerView.backgroundStyle)
        container.toggleClass("enlarge", ui.enlarge)
        container.toggleClass("editjob", visionController.editjob)

        initRootView()

        // Every main sub view change becomes a root swap, so ui.replaceMainSub shows its view
        // through this listener and the screensaver-suppression and jog-hiding rules of
        // replaceRootView.
        ui.mainSubView.onChange { replaceRootView(it) }

        // Visibility and layout management change together, so a hidden button takes up no space;
        // a null flag counts as disabled.
        fun refreshMultiUserBtnVisible(enabled: Boolean) {
            multiUserBtnContainer.isVisible = enabled
            multiUserBtnContainer.isManaged = enabled
        }

        refreshMultiUserBtnVisible(multiUserController.multiUserModeEnabled.value == true)
        multiUserController.multiUserModeEnabled.onChange { enabled ->
            refreshMultiUserBtnVisible(enabled == true)
        }

        // On Windows, closing the window ends the JavaFX platform and then the whole process with
        // exit code 0.
        if (Furcation.isWindows()) {
            primaryStage.onCloseRequest = EventHandler<WindowEvent> {
                logger.info(Tag.UI.Common, "exit")
                Platform.exit()
                exitProcess(0)
            }
        }

        // The WCI warning button is shown, and takes up space, only on the workcell manager
        // screen, when a WCI is not installed and the window is not fullscreen. Its action checks
        // the same condition again before running.
        val hasNotAvailableWCI = booleanBinding(ui.mainSubView, ui.fullscreenMode, robotInfo.hasNotInstalledWCI) {
            this.value is WorkCellManagerView && robotInfo.hasNotInstalledWCI.value && !ui.fullscreenMode.value
        }

        notAvailableWCIBtn.visibleWhen(hasNotAvailableWCI)
        notAvailableWCIBtn.managedWhen(hasNotAvailableWCI)
        notAvailableWCIBtn.actionFx {
            if (hasNotAvailableWCI.value) notAvailableWciAction(it, hasNotAvailableWCI)
        }

        // The mode selector and the user-mode button are enabled only while the footer's home
        // button is enabled.
        modeChg.enableWhen(footerView.home.disableProperty().not())
        modeChg.items = listOf(messages["W_TP_01433_01"], messages["W_TP_01434_01"], messages["W_TP_00515_01"]).asObservable()
        modeChg.applySidePopup(messages["W_TP_01429_01"])

        // set when a declined change restores the previous selection, so that change is ignored
        val isCancel = kotlin.jvm.internal.Ref.BooleanRef()

        // The current permission is selected before the selection listener is attached, so this
        // initial selection does not trigger a mode change. isCancel is shared with that listener.
        modeChg.selectionModel.select(PermissionStatus.curPermissionIndex)
        permissionBtnStatus.change(PermissionStatus)
        applyUserModeBtnStyle()

        modeChg.selectionModel.selectedItemProperty().addListener(MainModeChangeListener(modeChg, isCancel, this))

        userModeBtn.enableWhen(footerView.home.disableProperty().not())
        userModeBtn.actionFx {
            find<SideView>().showComboBox(messages["W_TP_01429_01"], modeChg)
        }

        // Each permission change recomputes the button label and, as a side effect, reapplies the
        // role style class.
        userModeBtn.textProperty().bind(stringBinding(PermissionStatus.currentPermission) {
            applyUserModeBtnStyle()
            value.str
        })

        applyUserModeBtnStyle()

        // Counts as running while any of the five task runners reports true, or while the robot is
        // hand guiding, homing or operating; a null runner flag counts as not running.
        val isRunning = booleanBinding(
            HomeTaskRunner.isRunning,
            TaskWriterRunner.isRunning,
            TaskBuilderRunner.isRunning,
            RemoteTaskRunner.isRunning,
            ProcessButtonTaskRunner.isRunning,
            robotInfo.robotStatus){
            (HomeTaskRunner.isRunning.value == true) or (TaskWriterRunner.isRunning.value == true) or
                    (TaskBuilderRunner.isRunning.value == true) or (RemoteTaskRunner.isRunning.value == true) or
                    (ProcessButtonTaskRunner.isRunning.value == true) or (robotInfo.robotStatus.value == RobotState.HAND_GUIDING) or
                    (robotInfo.robotStatus.value == RobotState.HOMMING) or (robotInfo.robotStatus.value == RobotState.OPERATING)
        }

        val isBackDriveOrRecovery = booleanBinding(robotInfo.safetyModeInfo) {
            value == SafetyModeType.BACK_DRIVE || value == SafetyModeType.RECOVERY
        }

        // The tool-setting button is hidden in back-drive and recovery modes and disabled while
        // anything runs or the safety mode is AUTO. The action checks both conditions again before
        // calling onSafetyMoveStop.
        toolSettingButton.toggleWhen(isBackDriveOrRecovery.not())
        toolSettingButton.disableWhen(isRunning.or(booleanBinding(robotInfo.safetyMode) {
            value == SafetyModeType.AUTO
        }))
        toolSettingButton.touchArm()
        toolSettingButton.actionFx {
            if (!isBackDriveOrRecovery.value && !isRunning.value) onSafetyMoveStop(it, isBackDriveOrRecovery, isRunning)
        }

        // A placeholder of "-" with no items is set first, so wciInfo is never empty. It is
        // replaced only when the info file exists and parses as JSON.
        robotInfo.wciInfo.value = WciInstallInfo("-", emptyList())
        File(wciVersionInfo).also {
            if (it.exists()) robotInfo.wciInfo.value = jacksonObjectMapper().readValue(it, object : TypeReference<WciInstallInfo>() {})
        }
        logger.info(Tag.BOOT.Initialize, "Wci Version = ${robotInfo.wciInfo.value.wciVersion}")

        // These start-up steps run on the FX side in order: window sizing, version placeholder,
        // backup daemon on Linux, then the smart-factory settings.
        fx {
            setDisplayByOSType()
            checkVersionInfo()
            setDailyBackupDaemon()
            setKTSmartFactory()
        }

        if (!configuration[SmartController.ignoreFileCheck]) {
            thread(isDaemon = true, name = "dra-file-security-all-check") {
                MainView14(this@MainView)()
            }
        }
        // Every 5 seconds, compares free memory with the currently allocated heap, both in whole
        // megabytes. For example, 512 MB total with 40 MB free gives about 7.8%, below the 10%
        // threshold, so a GC is requested and memory is logged before and after.
        if (configuration[SmartController.memoryGC]) {
            thread(isDaemon = true, name = "dra-programmatically-memory-gc") {
                val interval = Duration.ofSeconds(5).toMillis()
                val megaByte = 1024 * 1024
                val runtime = Runtime.getRuntime()

                val funTotalMemory = { runtime.totalMemory() / megaByte }
                val funMaxMemory = { runtime.maxMemory() / megaByte }
                val funFreeMemory = { runtime.freeMemory() / megaByte }
                val funUsedMemory = { funTotalMemory().minus(funFreeMemory()) }

                // free memory share (in percent) below which a GC is requested
                val percentageForGC = 10.0
                while (true) {
                    val percentage = funFreeMemory().toDouble() / funTotalMemory() * 100
                    if (percentage < percentageForGC) {
                        logger.warn(Tag.MEMORY.Status, "Perform major gc. maxMemory: ${funMaxMemory()}MB, totalMemory : ${funTotalMemory()}MB, freeMemory : ${funFreeMemory()}MB, usedMemory : ${funUsedMemory()}MB")
                        System.gc()
                        logger.warn(Tag.MEMORY.Status, "End major gc. maxMemory: ${funMaxMemory()}MB, totalMemory : ${funTotalMemory()}MB, freeMemory : ${funFreeMemory()}MB, usedMemory : ${funUsedMemory()}MB")
                    }
                    Thread.sleep(interval)
                }
            }
        }

        // Publishes the wall-clock time to robotInfo.currentTime about once per second, with each
        // write done through fx.
        thread(isDaemon = true, name = "dra-current-time") {
            while (true) {
                fx { robotInfo.currentTime.value = System.currentTimeMillis() }
                Thread.sleep(1000)
            }
        }
    }
}
