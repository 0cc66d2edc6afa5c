/*
 * Builds the robot status screen: it binds FXML controls to the shared `robotInfo` properties so
 * the digital I/O lamps, output on/off buttons, analog input/output panels, servo power controls,
 * checksum fields and flange supply info follow the robot live. The `init` block wires every
 * binding once. After that, changes to `robotStatus` and `enableInitialize` flow through
 * `refreshServoState`, but only while `isStatusView` is true. `onDock` resets the analog views
 * and, when the loader allows it, runs the dock initializer. The tab loader runs on every dock.
 * The three `styleServo*` properties are the shared state: each is bound to a servo control with
 * `bindClass`, so assigning a rule swaps that control's CSS class, and assigning null removes it.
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
import dra.fx.disable
import dra.fx.fx
import dra.fx.toggleClass
import dra.fx.touchArm
import dra.smartcontroller.Loader
import dra.smartcontroller.simulator.HomeTaskRunner
import dra.smartcontroller.simulator.TaskBuilderRunner
import dra.smartcontroller.simulator.TaskWriterRunner
import dra.smartcontroller.view.ControlButtonType
import dra.smartcontroller.view.status.AnalogType.CURRENT
import dra.smartcontroller.view.status.AnalogType.VOLTAGE

import javafx.beans.binding.BooleanExpression
import javafx.beans.property.SimpleDoubleProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.beans.property.StringProperty
import javafx.scene.Node
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.Tab
import javafx.scene.control.TabPane
import javafx.scene.control.TextField
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.HBox
import javafx.scene.layout.VBox
import javafx.scene.shape.Circle
import javafx.scene.shape.Line
import javafx.scene.text.TextFlow

import tornadofx.CssRule
import tornadofx.bindClass
import tornadofx.booleanBinding
import tornadofx.disableWhen
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.hide
import tornadofx.insets
import tornadofx.onChange
import tornadofx.replaceChildren

/**
 * Every widget field below is a tornadofx `fxid` delegate that looks up its node by field name in
 * the FXML loaded through `root`. Renaming a field therefore breaks the lookup unless the FXML id
 * changes too.
 */
class NewStatusView : StatusView() {

    /**
     * FXML resource that all `fxid` fields resolve against.
     */
    override val root: Parent by fxml2("/fxml/status/NewStatusView.fxml")

    /**
     * The header title is read from the `messages` bundle under this key each time the method is
     * called.
     */
    override fun headerTitle(): StringProperty = SimpleStringProperty(messages["W_TP_00794_01"])

    /**
     * Nested I/O test view. `setTabView` is the only place here that sets its `isIoTestView` flag.
     */
    val iOTestView = NewIOTestView()

    /**
     * The control button becomes usable once any robot status has been received. A null status
     * keeps it off.
     */
    override fun useControlButton(): BooleanExpression = robotInfo.robotStatus.booleanBinding { it != null }

    /**
     * Whatever `status` is passed, this view marks itself as the status view. That flag is what
     * lets the servo listeners in `init` react. `ioTest` is forwarded to the nested I/O test view.
     */
    override fun setTabView(status: Boolean, ioTest: Boolean) {
        super.setTabView(status, ioTest)
        isStatusView.value = true
        iOTestView.isIoTestView.value = ioTest
    }

    override fun controlButtonType(): ControlButtonType {
        return ControlButtonType.CLOSE
    }

    private val hardware: Button by fxid()
    private val software: Button by fxid()
    private val btnServoOn: Button by fxid()
    private val btnServoOff: Button by fxid()
    private val servoLamp: Circle by fxid()

    /**
     * Internal so that the tab helpers constructed with `this` (tab lambda, tab loader) can reach
     * the tabs and their panes.
     */
    internal val tabPane: TabPane by fxid()
    internal val tabIOOverview: Tab by fxid()
    internal val tabIOTest: Tab by fxid()
    internal val tabModbusTest: Tab by fxid()
    internal val tabModbusTestView: AnchorPane by fxid()
    internal val tabSlaveMonitoring: Tab by fxid()
    internal val tabSlaveMonitoringView: AnchorPane by fxid()

    /**
     * Controller digital input lamps. Their order in `digitalLabels` maps label i to
     * `robotInfo.digitalInputs[i]`.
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

    /**
     * Flange input lamps. Only the first four go into `flangeDigitalLabels` and get bound.
     */
    private val flangeDigital1: Label by fxid()
    private val flangeDigital2: Label by fxid()
    private val flangeDigital3: Label by fxid()
    private val flangeDigital4: Label by fxid()
    private val flangeDigital5: Label by fxid()
    private val flangeDigital6: Label by fxid()
    private val analogInputPane1: Parent by fxid()
    private val analogInputPane2: Parent by fxid()
    private val resetDigital: Button by fxid()

    private val workspaceChecksumView: TextField by fxid()
    private val safetyChecksumView: TextField by fxid()

    private val controllerDigitalButtonsArea: HBox by fxid()

    /**
     * Controller digital output lamps, bound by position to `robotInfo.digitalOutputs`. For
     * example, `controlDigital30` is index 2.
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
     * On/off button pairs for the sixteen controller outputs. The list position becomes the output
     * index passed to the click handlers.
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


    /**
     * Resets the four flange outputs through `turnFlangeDigitalOffs` with the flange off buttons.
     */
    private val resetFlangeDigital: Button by fxid()
    private val flangeDigitalButtonsArea: HBox by fxid()
    private val flangeDigital1On: Button by fxid()
    private val flangeDigital1Off: Button by fxid()
    private val flangeDigital2On: Button by fxid()
    private val flangeDigital2Off: Button by fxid()
    private val flangeDigital3On: Button by fxid()
    private val flangeDigital3Off: Button by fxid()
    private val flangeDigital4On: Button by fxid()
    private val flangeDigital4Off: Button by fxid()

    private val analogOutputPane1: Parent by fxid()
    private val analogOutputPane2: Parent by fxid()
    private val analogOutputMonitorPane1: Parent by fxid()
    private val analogOutputMonitorPane2: Parent by fxid()

    // Flange analog/digital supply voltage info
    private val flangeSupplyVoltageLabel: Label by fxid()
    /**
     * The Y and X labels display the BJT output type codes. The text field shows the analog input
     * voltage code. All three are written only by the `deviceOperation` listener in `init`.
     */
    private val flangeSupplyVoltageTextFieldY: TextField by fxid()
    private val flangeSupplyVoltageTypeY: Label by fxid()
    private val flangeSupplyVoltageTypeX: Label by fxid()
    private val flangeSupplyVoltageTypeLine: Line by fxid()
    private val flangeSupplyVoltageTypeText: TextFlow by fxid()
    private val flangeSupplyVoltageTypeTextFlowA: TextFlow by fxid()

    /**
     * Backing values for the two controller analog input views. They start at 0.0.
     */
    internal val analogInputValue1 = SimpleDoubleProperty()
    internal val analogInputValue2 = SimpleDoubleProperty()
    /**
     * Output values start at the VOLTAGE minimum, matching the VOLTAGE type selected for the
     * output views in `init`.
     */
    private val analogOutputValue1 = SimpleDoubleProperty(VOLTAGE.min)
    private val analogOutputValue2 = SimpleDoubleProperty(VOLTAGE.min)

    /**
     * The second argument is the channel index (0 or 1). All views share `isStatusView` so they
     * know they sit inside the status screen.
     */
    internal val analogOutputView1 = AnalogOutputView(analogOutputValue1, 0, isStatusView)
    internal val analogOutputView2 = AnalogOutputView(analogOutputValue2, 1, isStatusView)

    /**
     * The monitor views get their own values, separate from the output views, but
     * `afterAnalogOutputValues` gives them the same type.
     */
    internal val analogOutputValueMonitor1 = SimpleDoubleProperty(VOLTAGE.min)
    internal val analogOutputValueMonitor2 = SimpleDoubleProperty(VOLTAGE.min)
    internal val analogOutputMonitorView1 = AnalogOutputMonitorView(analogOutputValueMonitor1, 0, isStatusView)
    internal val analogOutputMonitorView2 = AnalogOutputMonitorView(analogOutputValueMonitor2, 1, isStatusView)
    val analogInputView1 = AnalogInputView(analogInputValue1, 0, isStatusView)
    val analogInputView2 = AnalogInputView(analogInputValue2, 1, isStatusView)

    private val flangeAnalogInputPane1: Parent by fxid()
    private val flangeAnalogInputPane2: Parent by fxid()
    private val flangeAnalogInputPane3: Parent by fxid()
    private val flangeAnalogInputPane4: Parent by fxid()
    /**
     * Values for the four flange analog input channels, indices 0 to 3. On model A robots,
     * channels 3 and 4 are hidden.
     */
    private val flangeanalogInputValue1 = SimpleDoubleProperty()
    private val flangeanalogInputValue2 = SimpleDoubleProperty()
    private val flangeanalogInputValue3 = SimpleDoubleProperty()
    private val flangeanalogInputValue4 = SimpleDoubleProperty()

    val flangeanalogInputView1 = FlangeAnalogInputView(flangeanalogInputValue1, 0, isStatusView)
    val flangeanalogInputView2 = FlangeAnalogInputView(flangeanalogInputValue2, 1, isStatusView)
    val flangeanalogInputView3 = FlangeAnalogInputView(flangeanalogInputValue3, 2, isStatusView)
    val flangeanalogInputView4 = FlangeAnalogInputView(flangeanalogInputValue4, 3, isStatusView)

    /**
     * Containers hidden on model A together with the flange channel 3 and 4 controls.
     */
    val flangeDigital3VBox: VBox by fxid()
    val flangeDigital4VBox: VBox by fxid()
    val flangeX1Label: Label by fxid()

    /**
     * Assigning a `CssRule` to one of these applies it as a class on the bound control. Assigning
     * null leaves no extra class on the control.
     */
    private val styleServoLamp = SimpleObjectProperty<CssRule>()
    private val styleServoOn = SimpleObjectProperty<CssRule>()
    private val styleServoOff = SimpleObjectProperty<CssRule>()

    init {
        // Sets the initial Power On style before any change event arrives, using the same mapping
        // as the end of `refreshServoState`. For example, `enableInitialize` true gives
        // `ButtonStyles.off`.
        styleServoOn.value = when (buttonController.enableInitialize.value) {
            true -> ButtonStyles.off      // Power On 버튼 비활성화
            false -> ButtonStyles.on      // Power On 버튼 활성화
        }
        // Initial Servo Off style, mirroring the first branch of `refreshServoState`. The lamp
        // style is not set here; it waits for `onDock` or a status change.
        styleServoOff.value = when(robotInfo.robotStatus.value) {
            RobotState.READY,
            RobotState.SAFETY_STOP,
            RobotState.SAFETY_STOP_CRITICAL    -> ButtonStyles.off
            else                               -> ButtonStyles.on
        }

        // Read once during construction. The model A checks near the end of `init` and in `onDock`
        // call `Furcation.isRobotModelA()` again instead of using this value.
        val isModelA = Furcation.isRobotModelAProperty().value

        // 태스크 실행 중이거나 핸드 가이딩/호밍 중이면 true
        val isRunning = HomeTaskRunner.isRunning.booleanBinding(
            TaskWriterRunner.isRunning,
            TaskBuilderRunner.isRunning,
            robotInfo.robotStatus
        ) {
            (HomeTaskRunner.isRunning.value == true) or
                    (TaskWriterRunner.isRunning.value == true) or
                    (TaskBuilderRunner.isRunning.value == true) or
                    (robotInfo.robotStatus.value == RobotState.HAND_GUIDING) or
                    (robotInfo.robotStatus.value == RobotState.HOMMING)
        }

        // While `isStatusView` is false, status changes leave the servo styles as they are. They
        // catch up on the next change after the flag is set.
        robotInfo.robotStatus.onChange {
            if (!isStatusView.value) return@onChange
            refreshServoState()
        }
        // A null `styleServoLamp` means the lamp has no status class.
        servoLamp.bindClass(styleServoLamp)     // 서보 파워 상태 표시
        // `refreshServoState` reads `enableInitialize.value` itself, so the new value passed in as
        // `enable` is not needed.
        buttonController.enableInitialize.onChange { enable ->
            if (!isStatusView.value) return@onChange
            refreshServoState()
        }

        // Each selection change builds a fresh `NewStatusViewTabLambda` bound to this view and
        // calls it with the newly selected tab, which can be null.
        tabPane.selectionModel.selectedItemProperty().onChange {
            NewStatusViewTabLambda(this)(it)
        }

        // These lists exist only for index alignment: entry i of each list pairs with entry i of
        // the matching `robotInfo` collection.
        val digitalLabels = arrayListOf(
            digital1, digital2, digital3, digital4, digital5,
            digital6, digital7, digital8, digital9, digital10,
            digital11, digital12, digital13, digital14, digital15,
            digital16
        )

        val controlDigitalOutputLabels = arrayListOf(
            controlDigital10, controlDigital20, controlDigital30, controlDigital40,
            controlDigital50, controlDigital60, controlDigital70, controlDigital80,
            controlDigital90, controlDigital100, controlDigital110, controlDigital120,
            controlDigital130, controlDigital140, controlDigital150, controlDigital160
        )

        // Four flange output lamps. `flangeDigital50` and `flangeDigital60` are not included, so
        // they are never bound.
        val flangeDigitalOutputLabels = arrayListOf(
            flangeDigital10, flangeDigital20, flangeDigital30, flangeDigital40
        )

        val digitalOns = arrayListOf(
            digital1On, digital2On, digital3On, digital4On,
            digital5On, digital6On, digital7On, digital8On,
            digital9On, digital10On, digital11On, digital12On,
            digital13On, digital14On, digital15On, digital16On
        )

        val digitalOffs = arrayListOf(
            digital1Off, digital2Off, digital3Off, digital4Off,
            digital5Off, digital6Off, digital7Off, digital8Off,
            digital9Off, digital10Off, digital11Off, digital12Off,
            digital13Off, digital14Off, digital15Off, digital16Off
        )

        val flangeDigitalLabels = arrayListOf(
            flangeDigital1, flangeDigital2, flangeDigital3, flangeDigital4
        )

        val flangeDigitalOns = arrayListOf(
            flangeDigital1On, flangeDigital2On, flangeDigital3On, flangeDigital4On
        )

        val flangeDigitalOffs = arrayListOf(
            flangeDigital1Off, flangeDigital2Off, flangeDigital3Off, flangeDigital4Off
        )

        // `toggleClass` keeps the "on2" class on a lamp while its property is true. There is no
        // size guard here, so `digitalInputs` must have at most sixteen entries.
        robotInfo.digitalInputs.forEachIndexed { i, property ->
            digitalLabels[i].toggleClass("on2", property)
        }

        // The size check skips extra flange inputs. For example, with six inputs, only indices 0
        // to 3 get a lamp.
        robotInfo.flangeInputs.forEachIndexed { i, property ->
            if (flangeDigitalLabels.size > i) flangeDigitalLabels[i].toggleClass("on2", property)
        }

        // No size guard here either: `digitalOutputs` must not exceed sixteen entries.
        robotInfo.digitalOutputs.forEachIndexed { i, property ->
            controlDigitalOutputLabels[i].toggleClass("on2", property)
        }

        robotInfo.flangeOutputs.forEachIndexed { i, property ->
            if (flangeDigitalOutputLabels.size > i) flangeDigitalOutputLabels[i].toggleClass("on2", property)
        }

        // The On button of pair i carries "on" while output i is true, and the Off button (next
        // loop) carries it while the output is false. So exactly one button of each pair is
        // highlighted. Both buttons are disabled in running mode. These loops index
        // `digitalOutputs[i]`, so at least sixteen outputs must exist.
        digitalOns.forEachIndexed { i, button ->
            button.toggleClass("on", robotInfo.digitalOutputs[i])
            button.disableWhen(controller.isRunningMode)
            button.touchArm()
            // A new `NewStatusViewWithLambda` is built for every click, capturing this view and
            // output index i.
            button.actionFx { NewStatusViewWithLambda(this, i)(it) }
        }

        digitalOffs.forEachIndexed { i, button ->
            button.toggleClass("on", robotInfo.digitalOutputs[i].not())
            button.disableWhen(controller.isRunningMode)
            button.touchArm()
            button.actionFx { controllerDigitalOff(it, i) }
        }

        // Same pairing for the flange outputs. Here `robotInfo.flangeOutputs` must hold at least
        // four entries.
        flangeDigitalOns.forEachIndexed { i, button ->
            button.toggleClass("on", robotInfo.flangeOutputs[i])
            button.disableWhen(controller.isRunningMode)
            button.touchArm()
            button.actionFx { turnFlangeDigitalOn(it, i) }
        }

        flangeDigitalOffs.forEachIndexed { i, button ->
            button.toggleClass("on", robotInfo.flangeOutputs[i].not())
            button.disableWhen(controller.isRunningMode)
            button.touchArm()
            button.actionFx { turnFlangeDigitalOff(it, i) }
        }

        // Every analog view starts on VOLTAGE with a 160 px value field, and its root replaces the
        // placeholder pane's children. `onDock` later reselects each view's stored type.
        analogInputView1.analogType.selectionModel.select(VOLTAGE)
        analogInputView1.analogValue.prefWidth = 160.0
        analogInputPane1.replaceChildren(analogInputView1.root)

        analogInputView2.analogType.selectionModel.select(VOLTAGE)
        analogInputView2.analogValue.prefWidth = 160.0
        analogInputPane2.replaceChildren(analogInputView2.root)


        flangeanalogInputView1.analogType.selectionModel.select(VOLTAGE)
        flangeanalogInputView1.analogValue.prefWidth = 160.0
        flangeAnalogInputPane1.replaceChildren(flangeanalogInputView1.root)

        flangeanalogInputView2.analogType.selectionModel.select(VOLTAGE)
        flangeanalogInputView2.analogValue.prefWidth = 160.0
        flangeAnalogInputPane2.replaceChildren(flangeanalogInputView2.root)

        flangeanalogInputView3.analogType.selectionModel.select(VOLTAGE)
        flangeanalogInputView3.analogValue.prefWidth = 160.0
        flangeAnalogInputPane3.replaceChildren(flangeanalogInputView3.root)

        flangeanalogInputView4.analogType.selectionModel.select(VOLTAGE)
        flangeanalogInputView4.analogValue.prefWidth = 160.0
        flangeAnalogInputPane4.replaceChildren(flangeanalogInputView4.root)

        // Each permission change is handled by a new `PermissionGrantedListener` that receives
        // this view and the new permission type.
        robotInfo.robotControlPermissionType.onChange {
            PermissionGrantedListener(this)(it)
        }

        analogOutputView1.analogType.selectionModel.select(VOLTAGE)
        analogOutputView1.analogValue.prefWidth = 160.0
        analogOutputPane1.replaceChildren(analogOutputView1.root)

        analogOutputView2.analogType.selectionModel.select(VOLTAGE)
        analogOutputView2.analogValue.prefWidth = 160.0
        analogOutputPane2.replaceChildren(analogOutputView2.root)

        analogOutputMonitorView1.analogType.selectionModel.select(VOLTAGE)
        analogOutputMonitorView1.analogValue.prefWidth = 160.0
        analogOutputMonitorPane1.replaceChildren(analogOutputMonitorView1.root)

        analogOutputMonitorView2.analogType.selectionModel.select(VOLTAGE)
        analogOutputMonitorView2.analogValue.prefWidth = 160.0
        analogOutputMonitorPane2.replaceChildren(analogOutputMonitorView2.root)

        // Back-drive and recovery buttons are enabled only while the button controller's matching
        // flags are true.
        hardware.enableWhen(buttonController.enableBackdrive)
        hardware.touchArm()
        hardware.actionFx { showHardwareBackDrive(it) }

        software.enableWhen(buttonController.enableRecovery)
        software.touchArm()
        software.actionFx { showSoftwareRecoveryRobot(it) }

        // The Power On button has no enable binding here. Only its look follows `styleServoOn`.
        btnServoOn.bindClass(styleServoOn)
        btnServoOn.touchArm()
        // One `ServoOnInitializeHandler` instance is created at init and reused for every click.
        btnServoOn.actionFx(ServoOnInitializeHandler(this)::invoke)

        // Servo Off is enabled only while `isRunning` is false, and the same binding is handed to
        // its handler.
        btnServoOff.enableWhen(isRunning.booleanBinding { it != true })
        btnServoOff.bindClass(styleServoOff)
        btnServoOff.touchArm()
        btnServoOff.actionFx(ServoOffHandler(this, isRunning)::invoke)

        resetDigital.touchArm()
        // The reset handler receives the sixteen Off buttons in output order.
        resetDigital.actionFx(DigitalOutputsOffHandler(this, digitalOffs)::invoke)
        resetDigital.disableWhen(controller.isRunningMode)

        resetFlangeDigital.touchArm()
        resetFlangeDigital.actionFx { turnFlangeDigitalOffs(it, flangeDigitalOffs) }
        resetFlangeDigital.disableWhen(controller.isRunningMode)

        // On model A, every flange channel 3 and 4 control and the second supply-type line and
        // text are hidden. Channels 1 and 2 stay visible.
        val flangehideLabels = arrayListOf<Node>(
            flangeDigital3, flangeDigital4, flangeDigital30, flangeDigital40
                ,flangeDigital3On, flangeDigital4On, flangeDigital3Off, flangeDigital4Off
                ,flangeSupplyVoltageTypeLine, flangeSupplyVoltageTypeTextFlowA
                ,flangeDigital3VBox, flangeDigital4VBox
        )

        if (isModelA)  for (index in flangehideLabels) {index.hide()}

        // `insets(top, right, bottom, left)`, so this adds 40 px on the right of the X1 label.
        // `onDock` applies it again.
        if (isModelA) flangeX1Label.padding = insets(0.0, 40.0, 0.0, 0.0)

        if (isModelA) flangeSupplyVoltageLabel.setText("X1")

        // Model A hides flange analog panes 3 and 4 as well. This check calls `Furcation` each
        // time instead of using `isModelA`.
        if (Furcation.isRobotModelA()) {
            flangeAnalogInputPane3.hide()
        }

        if (Furcation.isRobotModelA()) {
            flangeAnalogInputPane4.hide()
        }
        
        // The listener reads the pair's `second` element. When the pair or the field is missing,
        // `toInt()` is never called and the type is null, so the label shows "ERROR". For example,
        // an X1 type of 1 shows "NPN".
        robotInfo.deviceOperation.onChange {
            val type0 = it?.second?.ioArmFlangeDigitalOutputBJTTypeX1?.toInt()
            flangeSupplyVoltageTypeY.text = when (type0) {
                0 -> "PNP"
                1 -> "NPN"
                else -> "ERROR"
            }
            val type2 = it?.second?.ioArmFlangeDigitalOutputBJTTypeX2?.toInt()
            flangeSupplyVoltageTypeX.text = when (type2) {
                0 -> "PNP"
                1 -> "NPN"
                else -> "ERROR"
            }

            // The voltage code maps 0, 1 and 2 to "0", "12" and "24". Any other code, or a null,
            // shows "ERROR".
            val type4 = it?.second?.ioArmFlangeAnalogInputX1VoltageType?.toInt()
            flangeSupplyVoltageTextFieldY.text = when (type4) {
                0 -> "0"
                1 -> "12"
                2 -> "24"
                else -> "ERROR"
            }

            val type5 = it?.second

            // An X1 pin value of 1 disables flange analog panes 1 and 2. Any other value, or
            // missing data, re-enables them, so the panes always reflect the latest event.
            if (type5 != null && type5.ioArmFlangeAnalogInputX1Pin == 1) {
                flangeAnalogInputPane1.disable(true)
                flangeAnalogInputPane2.disable(true)
            }
            else {
                flangeAnalogInputPane1.disable(false)
                flangeAnalogInputPane2.disable(false)
            }

            val type6 = it?.second

            // Same rule for the X2 pin, which controls panes 3 and 4.
            when {
                type6 != null && type6.ioArmFlangeAnalogInputX2Pin == 1 -> {
                    flangeAnalogInputPane3.disable(true)
                    flangeAnalogInputPane4.disable(true)
                }
                else -> {
                    flangeAnalogInputPane3.disable(false)
                    flangeAnalogInputPane4.disable(false)
                }
            }
        }

    }

    /**
     * Adds nothing to the base behaviour.
     */
    override suspend fun initAnalogInOutputType() {
        super.initAnalogInOutputType()
    }

    /**
     * Adds nothing to the base behaviour.
     */
    override suspend fun sendAnalogOutputValues() {
        super.sendAnalogOutputValues()
    }

    /**
     * Reads the output modes from `messages[1]` and `messages[3]`, so at least four entries are
     * required. "0" means CURRENT and anything else means VOLTAGE. For example, ["a","0","b","1"]
     * gives CURRENT on channel 1 and VOLTAGE on channel 2. The output view and the monitor view of
     * a channel always receive the same type.
     */
    override suspend fun afterAnalogOutputValues(messages: List<String>) {
        super.afterAnalogOutputValues(messages)

        val outputMode1 = messages[1]
        val outputMode2 = messages[3]

        analogOutputView1.type.value = if (outputMode1 == "0") CURRENT else VOLTAGE
        analogOutputView2.type.value = if (outputMode2 == "0") CURRENT else VOLTAGE

        analogOutputMonitorView1.type.value = if (outputMode1 == "0") CURRENT else VOLTAGE
        analogOutputMonitorView2.type.value = if (outputMode2 == "0") CURRENT else VOLTAGE

        // The second stage runs inside an `fx` block, after the types above have been set.
        fx {
            afterAnalogOutputValues2(messages)
        }

    }

    /**
     * READY and both SAFETY_STOP states dim Servo Off but light the lamp. OPERATING, HAND_GUIDING
     * and HOMMING light both. Any other status, including null, clears the lamp and styles Servo
     * Off as on.
     */
    private fun refreshServoState() {
        when (robotInfo.robotStatus.value) {
            RobotState.READY,
            RobotState.SAFETY_STOP,
            RobotState.SAFETY_STOP_CRITICAL    -> {
                styleServoOff.value = ButtonStyles.off      // 서보 OFF 버튼 비활성화
                styleServoLamp.value = StatusStyles.statusOn    // 서보가 켜져 있다는 것을 알려줌
            }
            RobotState.OPERATING,
            RobotState.HAND_GUIDING,
            RobotState.HOMMING -> {
                styleServoOff.value = ButtonStyles.on
                styleServoLamp.value = StatusStyles.statusOn
            }
            else                               -> {
                styleServoOff.value = ButtonStyles.on       // 서보 OFF 버튼 활성화
                styleServoLamp.value = null                 // 서보 파워 상태 표시 색상을 해제함
            }
        }

        // Re-applies the Power On style on every refresh, because either listener in `init` may
        // trigger it.
        styleServoOn.value = when (buttonController.enableInitialize.value) {
            true -> ButtonStyles.off      // Power On 버튼 비활성화
            false -> ButtonStyles.on      // Power On 버튼 활성화
        }
    }

    /**
     * Both checksums come from the repositories' last stored values. A null value or the
     * eight-zero string shows as dashes; any other value is shown upper-cased.
     */
    suspend fun refreshChecksumView() {
        val workChecksum = WorkspaceChecksumRepository.workspaceLastChecksum()
        val safetyChecksum = SafetyChecksumRepository.safetyLastChecksum()

        workspaceChecksumView.text = if (workChecksum == null || workChecksum == "00000000") {
            "--------"
        } else {
            workChecksum.toUpperCase()
        }

        // Workcells are grouped by the main category found through `workCellManager.map`. Only the
        // Robot group can override the text set above. If that group is absent, the earlier text
        // stays.
        io.engine.workCellManager.all().groupBy { workcellId -> io.engine.workCellManager.map[workcellId]?.category?.mainCategory }.let { group ->
            group[WorkcellMainCategory.Robot]?.let { robotList ->
                for (workcell in robotList) {
                    // Walks the robot workcells in order. The first enabled checksum item, with a
                    // non-null checksum, shows the checksum and stops the loop; each workcell
                    // before it writes dashes. For example, [disabled, enabled item] with
                    // "ab12cd34" ends showing "AB12CD34". This path skips the eight-zero check
                    // above.
                    if (workcell.isWorkspaceChecksumItem() && workcell.enable && workChecksum != null) {
                        workspaceChecksumView.text = workChecksum.toUpperCase()
                        break
                    } else {
                        workspaceChecksumView.text = "--------"
                    }
                }
            }
        }

        // The safety checksum uses the same null and eight-zero rule. No workcell override applies
        // to it.
        safetyChecksumView.text = if (safetyChecksum == null || safetyChecksum == "00000000") {
            "--------"
        } else {
            safetyChecksum.toUpperCase()
        }
    }


    /**
     * Each `fx` block here is handed to `fx` in turn. The first one resets the analog output
     * signals and reselects every input combo box from its view's stored `type`, so the selection
     * made in `init` does not stick after a type change.
     */
    override fun onDock() {
        super.onDock()

        fx {
            analogOutputView1.initSignal()
            analogOutputView2.initSignal()
            analogOutputMonitorView1.initSignal()
            analogOutputMonitorView2.initSignal()
            analogInputView1.analogType.selectionModel.select(analogInputView1.type.value)
            analogInputView2.analogType.selectionModel.select(analogInputView2.type.value)
            flangeanalogInputView1.analogType.selectionModel.select(flangeanalogInputView1.type.value)
            flangeanalogInputView2.analogType.selectionModel.select(flangeanalogInputView2.type.value)
            flangeanalogInputView3.analogType.selectionModel.select(flangeanalogInputView3.type.value)
            flangeanalogInputView4.analogType.selectionModel.select(flangeanalogInputView4.type.value)

            if (Furcation.isRobotModelA()) flangeX1Label.padding = insets(0.0, 40.0, 0.0, 0.0)

        }

        // Lamp state and `OnDockInitializer` are applied only on Linux or once the loader has
        // reached its END step.
        if (Furcation.isLinux() || Loader.currentStep() == Loader.STEP.END) {

            // This lamp mapping differs from `refreshServoState`. Here READY, OPERATING,
            // HAND_GUIDING and HOMMING light the lamp, while the SAFETY_STOP states clear it. For
            // example, SAFETY_STOP at dock time clears the lamp, but a later change into
            // SAFETY_STOP lights it.
            robotInfo.robotStatus.value.let {
                when (it) {
                    RobotState.READY,
                    RobotState.OPERATING,
                    RobotState.HAND_GUIDING,
                    RobotState.HOMMING      -> styleServoLamp.value = StatusStyles.statusOn
                    else                    -> styleServoLamp.value = null
                }
            }

            fx {
                OnDockInitializer(this@NewStatusView).run()
            }

        }

        // The tab loader runs on every dock, whatever the platform or loader step.
        fx {
            OnDockTabLoader(this@NewStatusView).run()
        }

    }


    /**
     * Each value is raised by 0.01 and then lowered by 0.01, so listeners on it fire twice and the
     * value returns to about where it started. For example, 5.0 becomes 5.01 and then 5.0.
     */
    internal fun raiseValueChangeEvent() {
        // 값을 올렸다가 되돌려 각 뷰에 변경 이벤트를 발생시킨다
        analogOutputView1.value.let {
            it.value = it.value + 0.01
        }

        analogOutputView1.value.let {
            it.value = it.value - 0.01
        }

        analogOutputView2.value.let {
            it.value = it.value + 0.01
        }

        analogOutputView2.value.let {
            it.value = it.value - 0.01
        }

        analogOutputMonitorView1.value.let {
            it.value = it.value + 0.01
        }

        analogOutputMonitorView1.value.let {
            it.value = it.value - 0.01
        }


        analogOutputMonitorView2.value.let {
            it.value = it.value + 0.01
        }

        analogOutputMonitorView2.value.let {
            it.value = it.value - 0.01
        }
    }

}
