/*
 * A JavaFX preloader that runs the boot sequence before the main application starts. start sets
 * the message locale and, on non-Linux hosts, blocks on a modal connection dialog. On Linux it
 * shows loading, connects to the lower controller inside runBlocking, may ask for a run-mode
 * change, then writes an init-now row keyed by the client authentication key. It then applies the
 * stored locale, grants authority and loads both IO configs. Once JavaFX reports BEFORE_INIT,
 * handleStateChangeNotification refreshes workcells and runs the InitProcess steps inside fx,
 * ending with onMainAppLoaded.
 */
package dra.smartcontroller

import dra.common.showConfiguration
import dra.common.template
import dra.dsl.workcell.WorkcellItem
import dra.drcf.client.packet.RobotControlPermissionType
import dra.engine.IoController
import dra.engine.setting
import dra.engine.communicator.RobotInfoController
import dra.engine.repository.NormalIoRepository
import dra.engine.repository.SafetyRepository
import dra.engine.repository.SettingRepository
import dra.extenstion.isGranted
import dra.extenstion.setDraIcon
import dra.fx.fx
import dra.furcation.Feature
import dra.furcation.Furcation
import dra.furcation.SmartController
import dra.furcation.SmartController.changeRobotRunMode
import dra.furcation.SmartController.drcf
import dra.furcation.SmartController.ignoreDrcfConnectionFailed
import dra.furcation.SmartController.loadingImage
import dra.furcation.SmartController.locale
import dra.furcation.SmartController.printConfiguration
import dra.furcation.SmartController.printFeature
import dra.furcation.configuration
import dra.furcation.feature
import dra.logger.Tag
import dra.logger.logger
import dra.smartcontroller.view.ConnectErrorPopup
import dra.smartcontroller.view.ConnectionProgressDialog
import dra.smartcontroller.view.PermissionDialog
import javafx.application.Platform
import javafx.application.Preloader
import javafx.scene.Parent
import javafx.scene.Scene
import javafx.scene.image.ImageView
import javafx.scene.layout.BorderPane
import javafx.stage.Modality
import javafx.stage.Stage
import javafx.stage.StageStyle
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.jooq.impl.DSL
import tornadofx.FX
import tornadofx.FXResourceBundleControl
import tornadofx.find
import java.util.Locale
import java.util.ResourceBundle
import kotlin.system.exitProcess

class MainAppPreloader : Preloader() {
    private var preloaderStage: Stage? = null
    private var imageView: ImageView? = null
    /**
     * robotInfo and io are shared by start, connect and the BEFORE_INIT handler, so authority and
     * IO values written in start are visible to the later phase.
     */
    val robotInfo = find<RobotInfoController>()
    val loginStage = Stage()
    val io = find<IoController>()
    private var workcellItems: List<WorkcellItem>? = null

    override fun start(primaryStage: Stage?) {
        // The whole preload sequence runs inside one Loader step, and the non-Linux dialog runs
        // inside a nested step.
        Loader.initialize(Loader.STEP.PRELOAD) {
            logger.info(Tag.UI.Common, "MainAppPreloader.start()")
            setLocale()

            if (Furcation.isLinux().not()) {
                // showAndWait blocks here until the dialog closes. Closing it through the window's
                // close request exits the process, because of setPreloaderStageConfig.
                Loader.initialize(Loader.STEP.PRELOAD_CHECK_POPUP) {
                    val connectionDialog: Stage =
                        loginStage.setPreloaderStageConfig(
                            root = ConnectionDialog().root,
                            block = { SmartControllerCommandLine.showBootingTime("접속 IP 주소 입력 대기") },
                        )
                    connectionDialog.showAndWait()
                }
            }
            // Every platform reaches this step: Linux reaches it at once, and other hosts reach it
            // after the dialog closes.
            Loader.nextStep(Loader.STEP.PRELOAD_CHECK_OK)

            Loader.ARMView

            if (Furcation.isLinux()) {
                Loader.showLoading()
                // runBlocking holds the calling thread until connect and the optional permission
                // request finish. Each return@runBlocking leaves only this block, so the init-now
                // steps below still run.
                runBlocking {
                    connect()

                    // When the run-mode change is enabled, the code waits 2000 ms for authority to
                    // arrive. It sends the change request only if authority is still not granted,
                    // then waits another 2000 ms.
                    if (configuration[changeRobotRunMode] == false) return@runBlocking
                    delay(2000)
                    if (robotInfo.authorityOrNull.isGranted) return@runBlocking
                    PermissionDialog().sendChangeRobotRunMode()
                    delay(2000)
                }

                // 이니셜라이징 락 생성
                SettingRepository.deleteInitNowAllData()

                // Every init-now row was just deleted, so the insert branch is the expected path.
                // The update branch keeps the same authentication key from getting a second row if
                // one remains.
                if (SettingRepository.selectInitNowCount(io.engine.client.auththenticationKey) > 0) {
                    SettingRepository.updateInitNow(
                        io.engine.client.auththenticationKey,
                        true,
                        System.currentTimeMillis()
                    )
                } else {
                    SettingRepository.insertInitNow(
                        io.engine.client.auththenticationKey,
                        true,
                        System.currentTimeMillis()
                    )
                }

                logger.debug(Tag.BOOT.Initialize, "이니셜라이징 락")
            }

            // This overrides the locale chosen in setLocale with the stored language and country,
            // and resetBundles reloads the templates for it.
            FX.locale = Locale(setting.language, setting.country)
            template.resetBundles()
            // Authority is set to GRANTED whatever the permission step above produced.
            robotInfo.authority = RobotControlPermissionType.GRANTED

            // A missing IO config does not stop start. It records the exception and forces the
            // popup to show later, and the next two lines still run.
            if (SafetyRepository.safetyIoConfigOrNull() == null || NormalIoRepository.normalIoConfigOrNull() == null) {
                Loader.exception = true to Exception("IoConfig is null. Please clean database.")
                Loader.forceShowARMPopup = true
            }
            robotInfo.globalSafetyIOVal.value = SafetyRepository.safetyIoConfig()
            robotInfo.globalNormalIOVal.value = NormalIoRepository.normalIoConfig()


            find<IoController>().engine.workCellManager

            // Diagnostics are printed only when the matching configuration flags are set.
            if (configuration[printConfiguration]) {
                configuration.showConfiguration(SmartController)
            }

            if (configuration[printFeature]) {
                feature.showConfiguration(Feature)
            }
        }
    }


    fun setLocale() {
        // A configured locale replaces FX.locale. Without one, FX.locale keeps its current value.
        configuration[locale].orElse(null)
            ?.let { FX.locale = it }
        if (Furcation.isLinux().not()) {
            // On non-Linux hosts the JVM default becomes Locale.US, while the bundle below is
            // still resolved for FX.locale.
            Locale.setDefault(Locale.US)
        }
        logger.info(Tag.BOOT.Initialize, "setLocale(locale = ${Locale.getDefault()}, FX.locale = ${FX.locale})")
        val bundle: ResourceBundle =
            ResourceBundle.getBundle("message/message", FX.locale, FXResourceBundleControl)
        FX.messages = bundle
    }

    override fun handleStateChangeNotification(info: StateChangeNotification) {
        logger.debug(Tag.BOOT.Initialize, "preloader state = : ${info.type} ")
        // Only BEFORE_INIT starts work. Every other notification type is just logged.
        if (info.type == StateChangeNotification.Type.BEFORE_INIT) {
            Loader.initialize(Loader.STEP.PRELOAD_STATE_CHANGE) {
                fx {
                    // The workcell list is captured before refreshNotInstalledWorkcell runs with
                    // an always-true condition, so initWorkcellItems holds the state from before
                    // the refresh.
                    robotInfo.initWorkcellItems = io.engine.workCellManager.all()

                    io.engine.workCellManager.refreshNotInstalledWorkcell(DSL.trueCondition())
                    // beforeInitPacket must run before stateChangeInitialize, which calls
                    // InitProcess.init.
                    InitProcess.beforeInitPacket()

                    stateChangeInitialize()
                }
            }
        }
    }

    private fun onMainAppLoaded() {
        logger.info(Tag.UI.Common, "onMainAppLoaded()")
        // This clears the image of imageView when it is set, once InitProcess.init has returned.
        imageView?.imageProperty()?.set(null)
    }

    /**
     * connect has three outcomes. On success it starts packet monitoring. On failure with
     * ignoreDrcfConnectionFailed set, it continues without a connection. Otherwise it shows a
     * blocking error popup. initSimulatorModel runs in every branch.
     */
    @ExperimentalCoroutinesApi
    suspend fun connect(): Unit = kotlin.run {
        logger.info(Tag.BOOT.Connection, "하위제어기와 연결을 시도합니다.")

        val connected = io.engine.client.connect(
            ip = configuration[drcf.ip],
            port = configuration[drcf.port],
        )
        logger.info(Tag.BOOT.Connection, "하위 제어기와 연결 요청 응답 = $connected")
        // The connection result is published before branching, so listeners on Loader.isConnect
        // see it whether or not the connection succeeded.
        Loader.isConnect.trySend(connected)


        if (connected) {
            logger.info(Tag.BOOT.Connection, "패킷 모니터링을 시작합니다.")

            io.engine.client.launchPacketMonitoring()
            InitProcess.initSimulatorModel()

        } else {
            if (configuration[ignoreDrcfConnectionFailed]) {
                InitProcess.initSimulatorModel()
            } else {
                logger.error(Tag.BOOT.Connection, "하위 제어기와 소켓 연결에 문제가 생겼습니다. 시스템을 종료 합니다.")
                InitProcess.initSimulatorModel()
                // The locale is reset before the error popup is built, so its texts load under
                // that locale. Closing the popup ends the process through the stage's close
                // handler.
                Loader.resetLocale()

                ConnectErrorPopup()
                    .root
                    .let { Stage().setPreloaderStageConfig(it) }
                    .let { it.setF5KeyPressListener() }
                    .showAndWaitIgnoreARMPopup()
            }
        }
    }

    suspend fun stateChangeInitialize() {
        InitProcess.init()

        onMainAppLoaded()
    }

    /**
     * This configures the receiver stage in place and returns it for chaining. Modality is applied
     * only when non-null. initStyle and initModality take effect only before the stage is first
     * shown. block runs last, after the scene and listeners are set.
     */
    private fun Stage.setPreloaderStageConfig(
        root: Parent,
        modality: Modality? = Modality.WINDOW_MODAL,
        block: () -> Unit = { },
    ): Stage {
        return apply {
            setDraIcon(this@MainAppPreloader::class, "actionbar")
            initStyle(StageStyle.DECORATED)
            modality?.let { initModality(it) }
            scene = Scene(root)
                .also { scene -> FX.applyStylesheetsTo(scene) }
            title = "DART-Platform GV02100101"
            centerOnScreen()
            sizeToScene()
            isResizable = false

            setF5KeyPressListener()

            // Closing any stage set up here exits both the FX platform and the JVM with status 0,
            // so dismissing a preloader dialog ends the application.
            setOnCloseRequest {
                Platform.exit()
                exitProcess(0)
            }
            block()
        }
    }

    /**
     * A null receiver returns null. Windows shows the styled connection progress dialog. Other
     * systems show the configured loading image centred in a BorderPane. Both use an undecorated
     * window.
     */
    private fun Stage?.showLoadingStage(): Stage? {
        return this?.apply {
            setDraIcon(this@MainAppPreloader::class, "actionbar")
            scene = when {
                Furcation.isWindows() -> {
                    initStyle(StageStyle.UNDECORATED)
                    title = "DART-Platform GV02100101"
                    ConnectionProgressDialog()
                        .root
                        .let { Scene(it) }
                        .also { FX.applyStylesheetsTo(it) }
                }

                else -> {
                    initStyle(StageStyle.UNDECORATED)
                    Scene(
                        BorderPane().apply {
                            center = configuration[loadingImage]
                                .let { ImageView(it) }
                        }
                    )
                }
            }
            centerOnScreen()
        }
    }

}
