/*
 * Builds a robot status panel from an FXML layout: servo controls and lamp, backdrive and recovery
 * buttons, digital input and output indicators with per-channel on/off buttons, two analog inputs,
 * two analog outputs with monitors, and workspace and safety checksum fields. Robot state comes in
 * through robotInfo and buttonController, and the init block binds those values to CSS classes and
 * enable states. Button presses go to controller calls or to handler objects built with this view.
 * Servo styling lives in three CssRule properties that refreshServoState recomputes and that are
 * bound once to the lamp and the two servo buttons. onDock re-reads the current state each time
 * the view is shown, and some listeners act only while isStatusView is true, which setTabView
 * sets.
 */
package dra.smartcontroller.view.status

import dra.common.view.ButtonStyles
import dra.common.view.StatusStyles
import dra.common.view.fxml2
import dra.drcf.client.packet.RobotState
import dra.dsl.workcell.WorkcellMainCategory
import dra.dsl.workcell.isWorkspaceChecksumItem
import dra.engine.repository.SafetyChecksumRepository
import dra.engine.repository.WorkspaceChecksumRepository
import dra.furcation.Furcation
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.toggleClass
import dra.fx.touchArm
import dra.smartcontroller.Loader
import dra.smartcontroller.simulator.HomeTaskRunner
import dra.smartcontroller.simulator.TaskBuilderRunner
import dra.smartcontroller.simulator.TaskWriterRunner
import dra.smartcontroller.view.ControlButtonType
import dra.smartcontroller.view.status.AnalogType.VOLTAGE
import javafx.beans.binding.BooleanExpression
import javafx.beans.property.SimpleDoubleProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.beans.property.StringProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.Tab
import javafx.scene.control.TabPane
import javafx.scene.control.TextField
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.HBox
import javafx.scene.shape.Circle
import tornadofx.CssRule
import tornadofx.bindClass
import tornadofx.booleanBinding
import tornadofx.disableWhen
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.hide
import tornadofx.onChange
import tornadofx.replaceChildren

class OldStatusView: StatusView() {
    /**
     * Every fxid() field below is looked up by its property name in this layout, so renaming a
     * field without renaming the matching fx:id breaks the lookup.
     */
    override val root: Parent by fxml2("/fxml/status/StatusView.fxml")
    /**
     * Its isIoTestView flag is driven by the ioTest argument of setTabView.
     */
    val iOTestView = OldIOTestView()

    private val hardware: Button by fxid()
    private val software: Button by fxid()
    private val btnServoOn: Button by fxid()
    private val btnServoOff: Button by fxid()
    private val servoLamp: Circle by fxid()
    internal val tabPane: TabPane by fxid()
    internal val tabIOOverview: Tab by fxid()
    internal val tabIOTest: Tab by fxid()
    internal val tabModbusTest: Tab by fxid()
    internal val tabModbusTestView: AnchorPane by fxid()
    internal val tabSlaveMonitoring: Tab by fxid()
    internal val tabSlaveMonitoringView: AnchorPane by fxid()
    /**
     * These sixteen labels are put into a list in init in name order, so digitalN shows entry N-1
     * of robotInfo.digitalInputs.
     */
    private val digital1: Label by fxid()
    private val digital2: Label by fxid()
    private val digital3: Label by fxid()
    private val digital4: Label by fxid()
    private val digital5: Label by fxid()
    private val digital6: Label by fxid()
    private val digital7: Label by fxid()
    private val digital8: Label by fxid()
    private val digital9: Label by fxid()
    private val digital10: Label by fxid()
    private val digital11: Label by fxid()
    private val digital12: Label by fxid()
    private val digital13: Label by fxid()
    private val digital14: Label by fxid()
    private val digital15: Label by fxid()
    private val digital16: Label by fxid()
    private val flangeDigital1: Label by fxid()
    private val flangeDigital2: Label by fxid()
    private val flangeDigital3: Label by fxid()
    private val flangeDigital4: Label by fxid()
    private val flangeDigital5: Label by fxid()
    private val flangeDigital6: Label by fxid()
    private val flangeDigitalArea2: HBox by fxid()
    private val resetDigital: Button by fxid()
    private val workspaceChecksumView: TextField by fxid()
    private val safetyChecksumView: TextField by fxid()

    private val controllerDigitalButtonsArea: HBox by fxid()
    /**
     * Output labels are listed in init in name order, so index 0 of robotInfo.digitalOutputs
     * lights controlDigital10 and index 15 lights controlDigital160.
     */
    private val controlDigital10: Label by fxid()
    private val controlDigital20: Label by fxid()
    private val controlDigital30: Label by fxid()
    private val controlDigital40: Label by fxid()
    private val controlDigital50: Label by fxid()
    private val controlDigital60: Label by fxid()
    private val controlDigital70: Label by fxid()
    private val controlDigital80: Label by fxid()
    private val controlDigital90: Label by fxid()
    private val controlDigital100: Label by fxid()
    private val controlDigital110: Label by fxid()
    private val controlDigital120: Label by fxid()
    private val controlDigital130: Label by fxid()
    private val controlDigital140: Label by fxid()
    private val controlDigital150: Label by fxid()
    private val controlDigital160: Label by fxid()
    private val flangeDigital10: Label by fxid()
    private val flangeDigital20: Label by fxid()
    private val flangeDigital30: Label by fxid()
    private val flangeDigital40: Label by fxid()
    private val flangeDigital50: Label by fxid()
    private val flangeDigital60: Label by fxid()
    /**
     * Each On/Off pair is listed in init in name order; the pair at position i sends channel index
     * i, so digital1On turns channel index 0 on.
     */
    private val digital1On: Button by fxid()
    private val digital1Off: Button by fxid()
    private val digital2On: Button by fxid()
    private val digital2Off: Button by fxid()
    private val digital3On: Button by fxid()
    private val digital3Off: Button by fxid()
    private val digital4On: Button by fxid()
    private val digital4Off: Button by fxid()
    private val digital5On: Button by fxid()
    private val digital5Off: Button by fxid()
    private val digital6On: Button by fxid()
    private val digital6Off: Button by fxid()
    private val digital7On: Button by fxid()
    private val digital7Off: Button by fxid()
    private val digital8On: Button by fxid()
    private val digital8Off: Button by fxid()
    private val digital9On: Button by fxid()
    private val digital9Off: Button by fxid()
    private val digital10On: Button by fxid()
    private val digital10Off: Button by fxid()
    private val digital11On: Button by fxid()
    private val digital11Off: Button by fxid()
    private val digital12On: Button by fxid()
    private val digital12Off: Button by fxid()
    private val digital13On: Button by fxid()
    private val digital13Off: Button by fxid()
    private val digital14On: Button by fxid()
    private val digital14Off: Button by fxid()
    private val digital15On: Button by fxid()
    private val digital15Off: Button by fxid()
    private val digital16On: Button by fxid()
    private val digital16Off: Button by fxid()

    private val resetFlangeDigital: Button by fxid()
    private val flangeDigitalButtonsArea: HBox by fxid()
    /**
     * The flange pairs follow the same order: flangeDigitalNOn and flangeDigitalNOff act on flange
     * output index N-1.
     */
    private val flangeDigital1On: Button by fxid()
    private val flangeDigital1Off: Button by fxid()
    private val flangeDigital2On: Button by fxid()
    private val flangeDigital2Off: Button by fxid()
    private val flangeDigital3On: Button by fxid()
    private val flangeDigital3Off: Button by fxid()
    private val flangeDigital4On: Button by fxid()
    private val flangeDigital4Off: Button by fxid()
    private val flangeDigital5On: Button by fxid()
    private val flangeDigital5Off: Button by fxid()
    private val flangeDigital6On: Button by fxid()
    private val flangeDigital6Off: Button by fxid()
    private val flangeDigitalButtonsArea2: HBox by fxid()

    private val analogOutputPane1: Parent by fxid()
    private val analogOutputPane2: Parent by fxid()
    private val analogOutputMonitorPane1: Parent by fxid()
    private val analogOutputMonitorPane2: Parent by fxid()
    /**
     * Output values start at the VOLTAGE minimum, which matches the VOLTAGE type that init selects
     * in every output view before any reply has arrived.
     */
    private val analogOutputValue1 = SimpleDoubleProperty(AnalogType.VOLTAGE.min)
    private val analogOutputValue2 = SimpleDoubleProperty(AnalogType.VOLTAGE.min)
    internal val analogOutputValueMonitor1 = SimpleDoubleProperty(AnalogType.VOLTAGE.min)
    internal val analogOutputValueMonitor2 = SimpleDoubleProperty(AnalogType.VOLTAGE.min)
    /**
     * The second argument is the channel index (0 or 1), and all four views share this view's
     * isStatusView property.
     */
    internal val analogOutputView1 = OldAnalogOutputView(analogOutputValue1, 0, isStatusView)
    internal val analogOutputView2 = OldAnalogOutputView(analogOutputValue2, 1, isStatusView)
    internal val analogOutputMonitorView1 = OldAnalogOutputMonitorView(analogOutputValueMonitor1, 0, isStatusView)
    internal val analogOutputMonitorView2 = OldAnalogOutputMonitorView(analogOutputValueMonitor2, 1, isStatusView)

    private val analogInputPane1: Parent by fxid()
    private val analogInputPane2: Parent by fxid()
    /**
     * Input values start at 0.0, unlike the output values above.
     */
    internal val analogInputValue1 = SimpleDoubleProperty()
    internal val analogInputValue2 = SimpleDoubleProperty()
    val analogInputView1 = OldAnalogInputView(analogInputValue1, 0, isStatusView)
    val analogInputView2 = OldAnalogInputView(analogInputValue2, 1, isStatusView)

    /**
     * Each property is bound as a CSS class in init: the lamp at servoLamp, the others at
     * btnServoOn and btnServoOff. A null value leaves the node without a class from that binding.
     */
    private val styleServoLamp = SimpleObjectProperty<CssRule>()
    private val styleServoOn = SimpleObjectProperty<CssRule>()
    private val styleServoOff = SimpleObjectProperty<CssRule>()

    /**
     * A new property is built from the localized message on every call, so later changes to it are
     * not shared between callers.
     */
    override fun headerTitle(): StringProperty = SimpleStringProperty(messages["W_TP_00794_01"])

    /**
     * The control button is usable as soon as any robot status has been received, and stays
     * unusable while the status is null.
     */
    override fun useControlButton(): BooleanExpression = robotInfo.robotStatus.booleanBinding { it != null }

    override fun setTabView(status: Boolean, ioTest: Boolean) {
        super.setTabView(status, ioTest)
        // isStatusView is set to true whatever status is passed, which turns on the servo-refresh
        // listeners registered in init.
        isStatusView.value = true
        iOTestView.isIoTestView.value = ioTest
    }

    override fun controlButtonType() = ControlButtonType.CLOSE

    override suspend fun initAnalogInOutputType() {
        super.initAnalogInOutputType()
    }

    override suspend fun sendAnalogOutputValues() {
        super.sendAnalogOutputValues()
    }

    /**
     * messages must hold at least four entries: index 1 is the mode for output 1 and index 3 the
     * mode for output 2. For example, ["x","0","y","1"] makes output 1 CURRENT and output 2
     * VOLTAGE.
     */
    override suspend fun afterAnalogOutputValues(messages: List<String>) {
        super.afterAnalogOutputValues(messages)
        val outputMode1 = messages[1]
        val outputMode2 = messages[3]

        analogOutputView1.type.value = if(outputMode1 == "0") AnalogType.CURRENT else AnalogType.VOLTAGE
        analogOutputView2.type.value = if(outputMode2 == "0") AnalogType.CURRENT else AnalogType.VOLTAGE

        // The monitor views take the same types as their output views so that both show the same
        // unit.
        analogOutputMonitorView1.type.value = if(outputMode1 == "0") AnalogType.CURRENT else AnalogType.VOLTAGE
        analogOutputMonitorView2.type.value = if(outputMode2 == "0") AnalogType.CURRENT else AnalogType.VOLTAGE

        // The full message list is then passed to OldStatusViewAnalogOutputValues, run through fx.
        fx { OldStatusViewAnalogOutputValues(this@OldStatusView, messages)(this) }
    }

    /**
     * Recomputes the servo CSS rules from the current robot status and enableInitialize. Safety
     * stops and READY give the off button the off style, while motion states give it the on style.
     * Both groups set the lamp to statusOn.
     */
    private fun refreshServoState() {
        when(robotInfo.robotStatus.value) {
            RobotState.READY,
            RobotState.SAFETY_STOP,
            RobotState.SAFETY_STOP_CRITICAL -> {
                styleServoOff.value = ButtonStyles.off
                styleServoLamp.value = StatusStyles.statusOn
            }
            RobotState.OPERATING,
            RobotState.HAND_GUIDING,
            RobotState.HOMMING -> {
                styleServoOff.value = ButtonStyles.on
                styleServoLamp.value = StatusStyles.statusOn
            }
            else -> {
                styleServoOff.value = null
                styleServoOff.value = ButtonStyles.on
                styleServoLamp.value = StatusStyles.statusOn
                styleServoLamp.value = null
            }
        }
        // The servo-on button shows the off style while initialization is allowed. This mirrors
        // the first assignment in init, so the two stay consistent as long as both are kept in
        // step.
        styleServoOn.value = when(buttonController.enableInitialize.value) {
            true -> ButtonStyles.off
            false -> ButtonStyles.on
        }
    }

    /**
     * Reads the last stored workspace and safety checksums and shows them in upper case, or shows
     * the dash placeholder when none is available.
     */
    suspend fun refreshChecksumView() {
        val workChecksum = WorkspaceChecksumRepository.workspaceLastChecksum()
        val safetyChecksum = SafetyChecksumRepository.safetyLastChecksum()
        // This first choice is only a default. The robot-item loop below can overwrite it whenever
        // the workcell holds any robot items.
        workspaceChecksumView.text = if(workChecksum != null && workChecksum != "00000000") workChecksum.toUpperCase() else "--------"
        // Workcell items are grouped by the main category of their mapped entry. Items with no map
        // entry or no category fall under a null key and are ignored here.
        val workcellItems = io.engine.workCellManager.all().groupBy {
            io.engine.workCellManager.map[it]?.category?.mainCategory
        }
        val robotList = workcellItems[WorkcellMainCategory.Robot]
        if (robotList != null) {
            for (item in robotList) {
                // The text is rewritten for each robot item until the first enabled checksum item
                // ends the loop. For example, with [A not a checksum item, B enabled checksum
                // item], A sets dashes and then B sets the checksum. If no item matches, dashes
                // remain, even if a checksum was shown at first.
                if(item.isWorkspaceChecksumItem() && item.enable && workChecksum != null) {
                    workspaceChecksumView.text = workChecksum.toUpperCase()
                    break
                } else {
                    workspaceChecksumView.text = "--------"
                }
            }
        }
        // The safety checksum does not depend on workcell items; only a null or "00000000" value
        // turns into dashes.
        safetyChecksumView.text =if(safetyChecksum != null && safetyChecksum != "00000000") safetyChecksum.toUpperCase() else "--------"
    }

    init {
        // Initial servo styles are set here because the listeners below only react to later
        // changes. Unlike refreshServoState, this leaves the lamp style null.
        styleServoOn.value = when(buttonController.enableInitialize.value) {
            true -> ButtonStyles.off
            false -> ButtonStyles.on
        }
        styleServoOff.value = when(robotInfo.robotStatus.value) {
            RobotState.READY,
            RobotState.SAFETY_STOP,
            RobotState.SAFETY_STOP_CRITICAL -> ButtonStyles.off
            else -> ButtonStyles.on
        }
        // True while any of the home, writer or builder runners is running, or while the robot is
        // hand guiding or homing. The == true checks treat a null runner flag as not running.
        val isRunning = booleanBinding(HomeTaskRunner.isRunning, TaskWriterRunner.isRunning, TaskBuilderRunner.isRunning, robotInfo.robotStatus) {
            (HomeTaskRunner.isRunning.value == true) or
                    (TaskWriterRunner.isRunning.value == true) or
                    (TaskBuilderRunner.isRunning.value == true) or
                    (robotInfo.robotStatus.value == RobotState.HAND_GUIDING) or
                    (robotInfo.robotStatus.value == RobotState.HOMMING)
        }

        // Both listeners refresh servo styling only while isStatusView is true, so changes that
        // happen before setTabView are ignored until onDock refreshes.
        robotInfo.robotStatus.onChange { if (isStatusView.value) refreshServoState() }
        servoLamp.bindClass(styleServoLamp)
        buttonController.enableInitialize.onChange { if (isStatusView.value) refreshServoState() }
        // Each change of the selected tab is passed to a new TabSelectionHandler built with this
        // view.
        tabPane.selectionModel.selectedItemProperty().onChange { TabSelectionHandler(this)(it) }

        // List order fixes the mapping from robotInfo indices to nodes. A robotInfo list longer
        // than its label list would throw in the forEachIndexed calls below.
        val digitalLabels = arrayListOf(
            digital1, digital2, digital3, digital4,
            digital5, digital6, digital7, digital8,
            digital9, digital10, digital11, digital12,
            digital13, digital14, digital15, digital16
        )
        val controlDigitalOutputLabels = arrayListOf(
            controlDigital10, controlDigital20, controlDigital30, controlDigital40,
            controlDigital50, controlDigital60, controlDigital70, controlDigital80,
            controlDigital90, controlDigital100, controlDigital110, controlDigital120,
            controlDigital130, controlDigital140, controlDigital150, controlDigital160
        )
        val flangeDigitalOutputLabels = arrayListOf(
            flangeDigital10, flangeDigital20, flangeDigital30, flangeDigital40, flangeDigital50, flangeDigital60
        )
        val digitalOns = arrayListOf(
            digital1On, digital2On, digital3On, digital4On, digital5On, digital6On, digital7On, digital8On,
            digital9On, digital10On, digital11On, digital12On, digital13On, digital14On, digital15On, digital16On
        )
        val digitalOffs = arrayListOf(
            digital1Off, digital2Off, digital3Off, digital4Off, digital5Off, digital6Off, digital7Off, digital8Off,
            digital9Off, digital10Off, digital11Off, digital12Off, digital13Off, digital14Off, digital15Off, digital16Off
        )
        val flangeDigitalLabels = arrayListOf(
            flangeDigital1, flangeDigital2, flangeDigital3,
            flangeDigital4, flangeDigital5, flangeDigital6
        )
        val flangeDigitalOns = arrayListOf(
            flangeDigital1On, flangeDigital2On, flangeDigital3On,
            flangeDigital4On, flangeDigital5On, flangeDigital6On
        )
        val flangeDigitalOffs = arrayListOf(
            flangeDigital1Off, flangeDigital2Off, flangeDigital3Off,
            flangeDigital4Off, flangeDigital5Off, flangeDigital6Off
        )

        // Each input or output state toggles the "on2" class on its indicator label.
        robotInfo.digitalInputs.forEachIndexed { index, it -> digitalLabels[index].toggleClass("on2", it) }
        robotInfo.flangeInputs.forEachIndexed { index, it -> flangeDigitalLabels[index].toggleClass("on2", it) }
        robotInfo.digitalOutputs.forEachIndexed { index, it -> controlDigitalOutputLabels[index].toggleClass("on2", it) }
        robotInfo.flangeOutputs.forEachIndexed { index, it -> flangeDigitalOutputLabels[index].toggleClass("on2", it) }
        // The On button of a channel carries the "on" class while that output is on, and its Off
        // partner carries it while the output is off, so exactly one button of each pair looks
        // active. All are disabled while the controller is in running mode.
        digitalOns.forEachIndexed { index, button ->
            button.toggleClass("on", robotInfo.digitalOutputs[index])
            button.disableWhen(controller.isRunningMode)
            button.touchArm()
            button.actionFx { controller.controllerDigitalOutputOn(index) }
        }
        // Off presses go through a handler built per index rather than the inline controller call
        // used for On.
        digitalOffs.forEachIndexed { index, button ->
            button.toggleClass("on", robotInfo.digitalOutputs[index].not())
            button.disableWhen(controller.isRunningMode)
            button.touchArm()
            button.actionFx(controllerDigitalOutputOffHandler(index))
        }
        // Flange outputs follow the same pairing rule as the controller outputs, using handlers
        // for both On and Off.
        flangeDigitalOns.forEachIndexed { index, button ->
            button.toggleClass("on", robotInfo.flangeOutputs[index])
            button.disableWhen(controller.isRunningMode)
            button.touchArm()
            button.actionFx(flangeDigitalOutputOnHandler(index))
        }
        flangeDigitalOffs.forEachIndexed { index, button ->
            button.toggleClass("on", robotInfo.flangeOutputs[index].not())
            button.disableWhen(controller.isRunningMode)
            button.touchArm()
            button.actionFx(flangeDigitalOutputOffHandler(index))
        }

        // Each analog view starts on VOLTAGE and is placed into its pane from the layout,
        // replacing whatever the pane held.
        analogInputView1.analogType.selectionModel.select(VOLTAGE)
        analogInputPane1.replaceChildren(analogInputView1.root)
        analogInputView2.analogType.selectionModel.select(VOLTAGE)
        analogInputPane2.replaceChildren(analogInputView2.root)
        // Changes to the control permission are handled by a new OldStatusViewPermissionListener
        // built with this view.
        robotInfo.robotControlPermissionType.onChange { OldStatusViewPermissionListener(this)(it) }

        analogOutputView1.analogType.selectionModel.select(VOLTAGE)
        analogOutputPane1.replaceChildren(analogOutputView1.root)
        analogOutputView2.analogType.selectionModel.select(VOLTAGE)
        analogOutputPane2.replaceChildren(analogOutputView2.root)
        analogOutputMonitorView1.analogType.selectionModel.select(VOLTAGE)
        analogOutputMonitorPane1.replaceChildren(analogOutputMonitorView1.root)
        analogOutputMonitorView2.analogType.selectionModel.select(VOLTAGE)
        analogOutputMonitorPane2.replaceChildren(analogOutputMonitorView2.root)

        // Backdrive and recovery buttons are enabled only while buttonController allows those
        // actions.
        with(hardware) {
            enableWhen(buttonController.enableBackdrive)
            touchArm()
            actionFx(hardwareBackDriveHandler())
        }
        with(software) {
            enableWhen(buttonController.enableRecovery)
            touchArm()
            actionFx(softwareRecoveryRobotHandler())
        }
        // The servo-on button has no enable binding; only its style follows styleServoOn.
        with(btnServoOn) {
            bindClass(styleServoOn)
            touchArm()
            actionFx(initializeHandler())
        }
        with(btnServoOff) {
            // Servo-off is enabled only while isRunning is true, and its action gets the same
            // isRunning binding.
            enableWhen(isRunning.booleanBinding { it == true })
            bindClass(styleServoOff)
            touchArm()
            actionFx(OldStatusViewServoOffAction(this@OldStatusView, isRunning))
        }
        with(resetDigital) {
            touchArm()
            // The reset action receives the Off buttons of the controller outputs.
            actionFx(OldStatusViewDigitalOffAction(this@OldStatusView, digitalOffs))
            disableWhen(controller.isRunningMode)
        }
        with(resetFlangeDigital) {
            touchArm()
            // The flange reset passes the invoke function of a handler built with the flange Off
            // buttons.
            actionFx(FlangeDigitalOutputsOffHandler(this@OldStatusView, flangeDigitalOffs)::invoke)
            disableWhen(controller.isRunningMode)
        }
        // On robot model A, both the second flange indicator area and the second flange button
        // area are hidden.
        if(Furcation.isRobotModelA()) flangeDigitalButtonsArea2.hide()
        if(Furcation.isRobotModelA()) flangeDigitalArea2.hide()
    }

    override // define onDock() for fetching latest view state
    /**
     * Refreshes servo styles, analog signals and tab contents each time the view is docked. It is
     * called at both the start and the end, so the styles reflect the status at each point.
     */
    fun onDock() {
        super.onDock()
        refreshServoState()

        fx {
            analogOutputView1.initSignal()
            analogOutputView2.initSignal()
            analogOutputMonitorView1.initSignal()
            analogOutputMonitorView2.initSignal()

            // The analog input selectors are reset to each view's stored type, which can differ
            // from the VOLTAGE set in init.
            analogInputView1.analogType.selectionModel.select(analogInputView1.type.value)
            analogInputView2.analogType.selectionModel.select(analogInputView2.type.value)

            // Unless the status is SAFE_OFF_CRITICAL, it is reset to INITIAL and a fresh device
            // state is requested, so the panel waits for a new report instead of showing a stale
            // one.
            if(robotInfo.robotStatus.value != RobotState.SAFE_OFF_CRITICAL) {
                robotInfo.robotStatus.value = RobotState.INITIAL
                io.engine.client.sendRequestDeviceState()
            }
        }
        // The lamp and loadOnDock run only on Linux or once the Loader has reached its END step.
        // Here READY and the motion states light the lamp and any other state clears it.
        if(Furcation.isLinux() || Loader.currentStep() == Loader.STEP.END) {
            styleServoLamp.value = when(robotInfo.robotStatus.value) {
                RobotState.READY,
                RobotState.OPERATING,
                RobotState.HAND_GUIDING,
                RobotState.HOMMING -> StatusStyles.statusOn
                else -> null
            }
            fx { loadOnDock() }
        }
        // This call sets the lamp to statusOn for READY, safety-stop and motion states, so for the
        // safety stops it overrides the null that was just assigned.
        refreshServoState()
        // Tab contents are refreshed last, after the servo and analog state above.
        fx { onDockTabs() }
    }

    // Nudges each analog output value up and back so that change listeners fire
    internal fun raiseValueChangeEvent() {
        analogOutputView1.value.value += 0.01
        analogOutputView1.value.value -= 0.01
        analogOutputView2.value.value += 0.01
        analogOutputView2.value.value -= 0.01
        analogOutputMonitorView1.value.value += 0.01
        analogOutputMonitorView1.value.value -= 0.01
        analogOutputMonitorView2.value.value += 0.01
        analogOutputMonitorView2.value.value -= 0.01
    }
}
