/*
 * Swaps the screen's content area between a shared simulator container (JOG and MOVE) and a
 * settings view (SET), records the active tab in currentView and mirrors it into JogController.
 * Docking binds the simulator, sends a safety mode and a REAL or VIRTUAL run mode, takes over the
 * cockpit pose listener, and registers mastering and alarm listeners. Undocking reverses these
 * steps, restoring the previously installed cockpit listener and switching back to REAL when no
 * program is playing or holding. Cockpit pose messages are forwarded only while SET is showing.
 */
package dra.smartcontroller.view.jog

import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.drcf.client.packet.MasteringInfoType
import dra.drcf.client.packet.RobotExecModeType
import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.SafetySubState
import dra.engine.IoController
import dra.engine.communicator.CockpitController
import dra.engine.communicator.CockpitPoseMsg
import dra.engine.communicator.RobotInfoController
import dra.drcf.client.packet.AlarmLog
import dra.furcation.Furcation
import dra.fx.actionFx
import dra.fx.fx
import dra.logger.Tag
import dra.smartcontroller.controller.WorkcellViewController
import dra.smartcontroller.simulator.JogSimulator
import dra.smartcontroller.view.ControlButtonType
import dra.smartcontroller.view.LicenseController
import dra.smartcontroller.view.MainSubView
import dra.smartcontroller.view.UiController
import dra.smartcontroller.view.jog.controllers.BasicMotionController
import dra.smartcontroller.view.jog.controllers.HeartBeatTransition
import dra.smartcontroller.view.workcellmanager.vision.controllers.VisionController
import javafx.beans.binding.BooleanExpression
import javafx.beans.property.SimpleStringProperty
import javafx.beans.property.StringProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.TabPane
import kotlinx.coroutines.delay
import org.funktionale.either.Either
import tornadofx.booleanBinding
import tornadofx.find
import tornadofx.get
import tornadofx.replaceChildren

class JogView : MainSubView() {
    private val controller: JogController by inject()
    internal val basicMotionController: BasicMotionController by inject()
    internal val heartBeatTransition: HeartBeatTransition by inject()
    internal val robotInfo: RobotInfoController by inject()
    internal val io: IoController by inject()
    internal val popupView: PopupView by inject()
    private val loading: LoadingView by inject()
    private val ui: UiController by inject()
    private val workcellViewController: WorkcellViewController by inject()
    private val visionController: VisionController by inject()
    private val license: LicenseController by inject()
    private val cockpit: CockpitController by inject()

    override val root: Parent by fxml2("/fxml/jog/JogView.fxml")
    private val btnJogView: Button by fxid()
    private val btnMoveView: Button by fxid()
    private val btnSetView: Button by fxid()
    private val contents: Parent by fxid()
    /**
     * Reading the three fxid buttons here resolves them at construction; clearButtonStyle walks
     * this list to drop the "on" style class before a new tab is marked.
     */
    private val buttonList: List<Button> = listOf(btnJogView, btnMoveView, btnSetView)

    private val simulatorContainerView: SimulatorContainerView = find<SimulatorContainerView>()

    private val setView: TabSetView = find<TabSetView>()

    /**
     * Stays null until the first changeContents call; changeWithSimulatorView treats null like SET
     * and inserts the simulator root.
     */
    internal var currentView: Type? = null

    private val cockpitPoseHandler: (CockpitPoseMsg<*>) -> Unit = {
        onCockpitPoseMsg(it)
    }

    /**
     * Holds the cockpit handler that was active before setRunModeConfig installed this view's own
     * handler, so that onUndock can reinstate it.
     */
    private var preCockpitPoseHandler: ((CockpitPoseMsg<*>) -> Unit)? = null

    private val masteringListener = MasteringInfoChangeListener<MasteringInfoType>(this)

    private val errorMessageListener = SystemLogChangeListener<dra.engine.database.jooq.tables.pojos.SystemLog>(this)

    init {
        btnJogView.actionFx { changeContents(Type.JOG) }
        btnMoveView.actionFx { changeContents(Type.MOVE) }
        btnSetView.actionFx { changeContents(Type.SET) }

        // Selects JOG at startup; because currentView is still null, the same-type guard in
        // changeContents does not skip this call.
        fx { changeContents(Type.JOG) }
    }

    override fun headerTitle(): StringProperty = SimpleStringProperty(messages["W_TP_00363_01"])
    /**
     * The close button is offered only once a robot status is available, and not while the robot is hand guided or
     * operating.
     */
    override fun useControlButton(): BooleanExpression = robotInfo.robotStatus.booleanBinding { it != null && UseControlButtonCondition(robotInfo.robotStatus) }
    override fun controlButtonType(): ControlButtonType = ControlButtonType.CLOSE

    /**
     * The FX block runs in a fixed order: simulator binding, then run mode (which also captures
     * the cockpit listener), then a coordinate refresh for the current tab. The listeners added
     * here are removed in onUndock, so each dock and undock pair stays balanced.
     */
    override fun onDock() {
        super.onDock()
        fx {
            setSimulatorConfig()
            setRunModeConfig()
            refreshCoordinate()
        }
        simulatorContainerView.initSimulatorRobotInfo()
        simulatorContainerView.setVisibleSimulatorView(true)

        robotInfo.robotMasteringInfoType.addListener(masteringListener)
        robotInfo.alarmLog.addListener(errorMessageListener)
    }

    override fun onUndock() {
        super.onUndock()
        fx {
            // Before boot completes, every step inside this block is skipped, including restoring
            // the earlier cockpit listener.
            if (!robotInfo.isAfterBoot.value) return@fx
            ui.enlarge.value = false
            JogSimulator.unbind()

            find(JogSimulatorView::class).apply {
                closeVisionStreaming()
            }

            if (!robotInfo.isProgramExecStatusPlayOrHold())
                // While a program is playing or holding, the run mode is left as it is.
                io.engine.client.sendRunMode(RobotExecModeType.REAL)

            cockpit.removeListener(cockpitPoseHandler)
            // This view's handler is removed first, then the handler captured on dock is put back.
            preCockpitPoseHandler?.let { cockpit.replaceListener(it) }
        }
        simulatorContainerView.onUndock()
        setView.onUndock()

        robotInfo.robotMasteringInfoType.removeListener(masteringListener)
        robotInfo.alarmLog.removeListener(errorMessageListener)
    }


    private fun clearButtonStyle() {
        buttonList.forEach {
            it.styleClass?.remove("on")
        }
    }

    /**
     * Only the button matching type is marked; subType does not affect the choice.
     */
    private fun setButtonStyle(type: Type, subType: SubType) {
        when (type) {
            Type.JOG -> {
                btnJogView.styleClass.add("on")
            }

            Type.MOVE -> {
                btnMoveView.styleClass.add("on")
            }

            Type.SET -> {
                btnSetView.styleClass.add("on")
            }
        }
    }

    suspend fun changeContents(type: Type, subType: SubType = SubType.NONE, delaySeconds: Long = 0, isPreload: Boolean = false) {
        logger.debug(Tag.UI.ScreenUpdate, "call changeContents( type: $type, subType: $subType )")

        // Re-selecting the tab already shown does nothing, but preload calls pass isPreload so
        // they can visit SET several times in a row.
        if (isPreload.not() && type == currentView) return

        clearButtonStyle()
        setButtonStyle(type, subType)

        when (type) {
            Type.JOG -> {
                changeWithSimulatorView(type)
            }

            Type.MOVE -> {
                changeWithSimulatorView(type)
            }

            Type.SET -> {
                contents.replaceChildren(setView.root)
                // delaySeconds goes to the set view here and is also awaited below on Linux only.
                // For example, 2 becomes delay(2000) ms after the switch.
                setView.changeContents(subType, delaySeconds)
            }
        }
        currentView = type
        controller.currentTab.value = type
        // Runs after currentView is updated, because setRunMode reads it to force REAL on SET. The
        // returned Either is ignored here.
        setRunMode()
        if (Furcation.isLinux())
            delay(delaySeconds * 1000)
    }

    /**
     * JOG 과 MOVE 화면이 공통으로 사용하는 시뮬레이터 뷰 전환 함수
     */
    private fun changeWithSimulatorView(type: Type) {
        // Children are replaced only when coming from SET or from nothing. Switching between JOG
        // and MOVE keeps the same container and changes only its control view.
        if (currentView == null || currentView == Type.SET)
            contents.replaceChildren(simulatorContainerView.root)
        simulatorContainerView.changeControlView(type)
    }

    private fun changeSubTab(tabPane: TabPane, subType: SubType = SubType.NONE) {
        // SubType.ordinal is used as the tab index. For example, TARGET is 3, so the pane needs at
        // least four tabs.
        if (subType != SubType.NONE
            && tabPane.selectionModel != null
            && subType.ordinal < tabPane.tabs.size
        ) {
            // In JavaFX, selecting the index that is already selected does not change
            // selectedIndex. Clearing first lets the selection change again.
            if (tabPane.selectionModel.selectedIndex == subType.ordinal)
                tabPane.selectionModel.clearSelection()
            tabPane.selectionModel.select(subType.ordinal)
        } else {
            logger.debug(Tag.UI.ScreenUpdate, "서브메뉴로의 이동이 실패했습니다.")
        }
    }

    /**
     * 뷰는 현재 분기와 상관 없이 생성되있으므로, 실제로 뷰가 사용되는 시점이 아닌 상황에 cockpit 에서 보내는 변경점으로 인해
     * 로직이 구동되지 않도록 하기 위한 분기
     */
    private fun onCockpitPoseMsg(msg: CockpitPoseMsg<*>) {
        // JOG, MOVE and null all drop the message.
        when (currentView) {
            Type.SET -> {
                setView.onCockpitPoseMsg(msg)
            }


            else -> return
        }
    }

    internal suspend fun setSimulatorConfig() {
        // Returns before binding anything until the robot reports it has booted.
        if (robotInfo.isAfterBoot.value.not())
            return

        // VISION SIMULATOR 설정
        if (license.enableVision.value && currentView == Type.JOG || currentView == Type.MOVE) {
            find<JogSimulatorView>().apply {
                existVisionStreaming()
            }
        }

        // The simulator is bound before the workcell is redrawn and the jog state is initialised.
        JogSimulator.bind()
        workcellViewController.redraw()
        controller.jogInit()
    }

    private fun refreshCoordinate() {
        val currentTab = currentView
        logger.info(Tag.UI.Common, "refreshCoordinate.. currentTab = $currentTab")
        // SET refreshes by re-running the set view's onDock; when no tab has been chosen, nothing
        // is refreshed.
        when (currentTab) {
            Type.SET -> {
                setView.onDock()
            }

            null -> {
                null
            }

            else -> {
                simulatorContainerView.refreshCoordinates(currentTab)
            }
        }
    }

    internal suspend fun setRunModeConfig() {
        logger.info(Tag.UI.Common, "jog run mode 패킷 전송...")
        // MANUAL safety mode is requested only when no program is playing or holding, the same
        // condition setRunMode checks before sending.
        if (!robotInfo.isProgramExecStatusPlayOrHold()) {
            // safety mode
            io.engine.client.sendSetSafetyMode(SafetyModeType.MANUAL, SafetySubState.ENTER)
        }

        setRunMode().also {
            when (it) {
                is Either.Left -> popupView.toast("Cannot change robot execution mode.")
                is Either.Right -> {
                    if (currentView != Type.SET)
                        // Outside SET, JogSimulator.isReal follows the mode the robot
                        // acknowledged. In SET, where REAL is forced, the flag is left unchanged,
                        // so it does not carry that forced REAL back to JOG.
                        JogSimulator.isReal.value = it.r == RobotExecModeType.REAL
                }
            }
        }
        logger.info(Tag.UI.Common, "jog run mode 패킷 전송 완료.")
        controller.moveTaskReset()
        controller.moveJointReset()

        // Capturing must come before replaceListener; otherwise the stored handler would be this
        // view's own handler.
        preCockpitPoseHandler = cockpit.currentCockpitPoseHandler()
        cockpit.replaceListener(cockpitPoseHandler)
    }

    /**
     * Must run in this order: simulator binding, then run mode and cockpit takeover, then sub-view
     * preloading.
     */
    suspend fun setConfiguration() {
        setSimulatorConfig()
        setRunModeConfig()
        preloadSubViews()
    }

    internal suspend fun preloadSubViews() {
        // Visits the SET sub-views WCI, TARGET and BASIC, then MOVE, and ends on JOG so that JOG
        // is left as currentView and is the content shown.
        changeContents(Type.SET, SubType.WCI, isPreload = true)
        changeContents(Type.SET, SubType.TARGET, isPreload = true)
        changeContents(Type.SET, SubType.BASIC, isPreload = true)
        changeContents(Type.MOVE, isPreload = true)
        changeContents(Type.JOG, isPreload = true)
    }


    // 실제 모드이거나, 강제 요청이거나, Set View 일 경우 REAL 모드로, 그 외에는 VIRTUAL 모드로 전송한다.
    internal suspend fun setRunMode(forceSetRealMode: Boolean = false) = if (robotInfo.isProgramExecStatusPlayOrHold()) Either.left(Exception("Program status is Playing or Holding"))
    else io.engine.client.sendRunModeWait(when {
        // Checked top to bottom. With isReal false, forceSetRealMode false and currentView JOG,
        // VIRTUAL is sent. When a program is playing or holding, a Left is returned and nothing is
        // sent.
        JogSimulator.isReal.value -> RobotExecModeType.REAL
        forceSetRealMode ->  RobotExecModeType.REAL
        currentView == Type.SET -> RobotExecModeType.REAL
        else -> RobotExecModeType.VIRTUAL
    })


    /**
     * Each value selects one of the three header buttons and is published as
     * controller.currentTab.
     */
    enum class Type {
        JOG, MOVE, SET
    }

    /**
     * changeSubTab uses the ordinal as a tab index, so reordering the entries changes which tab is
     * selected; NONE means no sub-tab change.
     */
    enum class SubType {
        JOINT, TASK, BASIC, TARGET, WCI, NONE
    }
}
