/*
 * Edits a digital welding machine's interface settings and shows its live link state. The settings
 * are grouped into robot-to-machine and machine-to-robot groups. Each group has a button that
 * opens its editor and a read-only checkbox mirroring whether the group is confirmed. Completing
 * every mandatory setting unlocks the signal test tab, whose rows getTestSignals fills from the
 * test-signal and process-control items. A connection listener is attached on dock and removed on
 * undock. Before an existing machine is saved, each linked condition item's error flag is
 * recomputed. sendPacket turns one group into DigitalSpecInfo records and sends them in the order
 * its command expects.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import javafx.scene.input.MouseEvent
import dra.common.compareListElements
import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.drcf.client.packet.DigitalSpecInfo
import dra.drcf.client.packet.DigitalWeldingMachineConnectionStatus
import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingMachine
import dra.dsl.workcell.static_.peripherals.welding.SettingInterface
import dra.dsl.workcell.static_.peripherals.welding.SettingValues
import dra.engine.HelpRepository
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.engine.helpPopup
import dra.fx.actionFx
import dra.fx.disable
import dra.fx.fx
import dra.fx.toggleWhen
import dra.fx.touchArm
import dra.node.advanced.WeldingInfoController.ConnectionStatus
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemEditView
import dra.smartcontroller.view.workcellmanager.items.welding.controller.WeldingController

import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.Label
import javafx.scene.control.Tab
import javafx.scene.control.TabPane
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.GridPane
import javafx.scene.shape.Circle

import tornadofx.FX
import tornadofx.bind
import tornadofx.disableWhen
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.onChange

class DigitalWeldingMachineEditView : BaseWorkcellItemEditView<DigitalWeldingMachine>() {
    /**
     * All fxid fields below resolve against this FXML tree, so their ids must match the file.
     */
    override val root: Parent by fxml2("/fxml/workcellmanager/PeripheralDigitalWeldingMachineSettingEditView.fxml")
    internal val io : IoController by inject()
    private val robotInfo : RobotInfoController by inject()
    internal val popupView : PopupView by inject()
    internal val loading : LoadingView by inject()
    private val weldingController: WeldingController by inject()
    private val contentsRoot: AnchorPane by fxid()

    private val fxTabPane: TabPane by fxid()
    private val fxInterfaceSettingTab: Tab by fxid()
    internal val fxSignalTestTab: Tab by fxid()

    private val btnInfo: Button by fxid()
    private val fxConnectionLamp: Circle by fxid()
    private val fxConnectionStatus: Label by fxid()

    private val btnRobotProcessControlR2M : Button by fxid()
    private val chkRobotProcessControlR2M: CheckBox by fxid()
    private val btnWeldingModeR2M : Button by fxid()
    private val chkWeldingModeR2M: CheckBox by fxid()
    private val btnTestSignalR2M : Button by fxid()
    private val chkTestSignalR2M: CheckBox by fxid()
    private val btnWeldingConditionR2M : Button by fxid()
    private val chkWeldingConditionR2M: CheckBox by fxid()
    private val btnWeldingOptionsR2M : Button by fxid()
    private val chkWeldingOptionsR2M: CheckBox by fxid()
    private val btnRobotProcessControlM2R : Button by fxid()
    private val chkRobotProcessControlM2R: CheckBox by fxid()
    private val btnMonitoringM2R : Button by fxid()
    private val chkMonitoringM2R: CheckBox by fxid()
    private val btnOthersM2R : Button by fxid()
    private val chkOthersM2R: CheckBox by fxid()

    // Signal test
    private val gridOption1 : GridPane by fxid()
    private val lblTestOption1 : Label by fxid()
    private val chkOption1 : CheckBox by fxid()
    private val gridOption2 : GridPane by fxid()
    private val lblTestOption2 : Label by fxid()
    private val chkOption2 : CheckBox by fxid()
    private val lblInchingPlus : Label by fxid()
    private val btnInchingPlus : Button by fxid()
    private val lblInchingMinus : Label by fxid()
    private val btnInchingMinus : Button by fxid()
    private val lblGasTest : Label by fxid()
    private val btnGasTest : Button by fxid()
    private val lblBlowOutTorch : Label by fxid()
    private val btnBlowOutTorch : Button by fxid()
    private val lblErrorReset : Label by fxid()
    private val btnErrorReset : Button by fxid()
    /**
     * hasOption1/hasOption2 decide whether the two optional test rows are shown.
     * option1Value/option2Value carry the checkbox states that are bound to chkOption1/chkOption2.
     */
    private val hasOption1 = SimpleBooleanProperty(false)
    private val option1Value = SimpleBooleanProperty(false)
    private val hasOption2 = SimpleBooleanProperty(false)
    private val option2Value = SimpleBooleanProperty(false)

    /**
     * Holds one InterfaceSettingItemModel per setting group plus listMandatorySettings, whose
     * boolean values drive checkInterfaceSetting.
     */
    internal val model = DigitalWeldingMachineModel()
    /**
     * True only when every mandatory setting is true, and it gates the signal test tab. It is
     * recomputed by checkInterfaceSetting, never set elsewhere.
     */
    private val interfaceSettingDone = SimpleBooleanProperty(false)
    /**
     * True only for the CONNECT state in getConnectionState. Together with hasOption1/hasOption2
     * it enables the option checkboxes.
     */
    internal val isConnected = SimpleBooleanProperty(false)

    /**
     * Forwards only non-null statuses, so a change to null leaves the lamp and text as they were.
     * The explicit call in init, by contrast, shows the null text.
     */
    private val connectionStateListener = object : ChangeListener<DigitalWeldingMachineConnectionStatus?> {
        override fun changed(
            observable: ObservableValue<out DigitalWeldingMachineConnectionStatus?>,
            oldValue: DigitalWeldingMachineConnectionStatus?,
            newValue: DigitalWeldingMachineConnectionStatus?
        ) {
            // getConnectionState updates the lamp, the status text and isConnected.
            newValue?.let { getConnectionState(it) }
        }
    }

    /**
     * checkInterfaceSetting runs first so the tab style and the signal test tab match the model's
     * initial values before any change listener exists.
     */
    init {
        checkInterfaceSetting()
        // Tab switches are routed to FxSignalTestTabHandler with this view as context.
        fxTabPane.selectionModel.selectedItemProperty().onChange(FxSignalTestTabHandler(this))
        model.listMandatorySettings.forEach {
            // Every mandatory setting re-runs the completeness check whenever it changes, so the
            // tab lock follows edits live.
            it.onChange { checkInterfaceSetting() }
        }
        // The listener is attached only in onDock, so the current value is read once here to seed
        // the lamp and text. The cast is needed because the property's value is read as a less
        // specific type.
        @Suppress("UNCHECKED_CAST")
        getConnectionState(robotInfo.digitalWeldingMachineConnectionState.value as DigitalWeldingMachineConnectionStatus?)

        btnInfo.helpPopup(contentsRoot, messages["W_TP_02233_01"], HelpRepository.wcm("WeldingEthernetIP"))

        fxConnectionLamp.styleClass.setAll("status-circle")

        btnRobotProcessControlR2M.touchArm()
        btnRobotProcessControlR2M.actionFx(DigitalWeldingSettingAction(this)::run)
        // Each confirm checkbox ignores mouse input and is bound to its group's isConfirm, so it
        // only displays state and changes through the group's editor.
        chkRobotProcessControlR2M.mouseTransparentProperty().setValue(true)
        chkRobotProcessControlR2M.bind(model.robotProcessControlR2MModel.isConfirm)

        btnWeldingModeR2M.touchArm()
        btnWeldingModeR2M.actionFx { WeldingModeR2MSettingHandler(this)(it) }
        chkWeldingModeR2M.mouseTransparentProperty().setValue(true)
        chkWeldingModeR2M.bind(model.weldingModeR2MModel.isConfirm)

        btnTestSignalR2M.actionFx { testSignalR2MSettingAction(it) }
        chkTestSignalR2M.mouseTransparentProperty().setValue(true)
        chkTestSignalR2M.bind(model.testSignalR2MModel.isConfirm)

        btnWeldingConditionR2M.touchArm()
        btnWeldingConditionR2M.actionFx { weldingConditionR2MSettingAction(it) }
        chkWeldingConditionR2M.mouseTransparentProperty().setValue(true)
        chkWeldingConditionR2M.bind(model.weldingConditionR2MModel.isConfirm)

        btnWeldingOptionsR2M.touchArm()
        btnWeldingOptionsR2M.actionFx { weldingOptionsR2MSettingAction(it) }
        chkWeldingOptionsR2M.mouseTransparentProperty().setValue(true)
        chkWeldingOptionsR2M.bind(model.weldingOptionsR2MModel.isConfirm)

        btnRobotProcessControlM2R.touchArm()
        btnRobotProcessControlM2R.actionFx { robotProcessControlM2RSettingAction(it) }
        chkRobotProcessControlM2R.mouseTransparentProperty().setValue(true)
        chkRobotProcessControlM2R.bind(model.robotProcessControlM2RModel.isConfirm)

        btnMonitoringM2R.actionFx { monitoringM2RSettingAction(it) }
        chkMonitoringM2R.mouseTransparentProperty().setValue(true)
        chkMonitoringM2R.bind(model.monitoringM2RModel.isConfirm)

        btnOthersM2R.actionFx { othersM2RSettingAction(it) }
        chkOthersM2R.mouseTransparentProperty().setValue(true)
        chkOthersM2R.bind(model.othersM2RModel.isConfirm)

        // The signal test tab stays disabled until interfaceSettingDone becomes true.
        fxSignalTestTab.disableWhen(interfaceSettingDone.not())

        // An option row is shown only when getTestSignals found that option. Its checkbox is
        // clickable only while the option exists and the machine is connected.
        gridOption1.toggleWhen(hasOption1)
        chkOption1.enableWhen(hasOption1.and(isConnected))
        chkOption1.bind(option1Value)
        // The two option checkboxes report changes through different handler classes.
        option1Value.onChange(WeldingSignalToggleHandler(this))

        gridOption2.toggleWhen(hasOption2)
        chkOption2.enableWhen(hasOption2.and(isConnected))
        chkOption2.bind(option2Value)
        option2Value.onChange(ToggleSignalHandler(this))

        btnInchingPlus.touchArm()
        // Inching, gas test, blow-out and error-reset are press-and-hold controls. Each registers
        // handlers for press, release and mouse exit, so leaving the button is handled on its own
        // path as well as release.
        btnInchingPlus.setOnMousePressed(InchingPlusHandler<MouseEvent>(this))
        btnInchingPlus.setOnMouseReleased(InchingPlusHandler12(this))
        btnInchingPlus.setOnMouseExited(InchingPlusHandler13(this))

        btnInchingMinus.touchArm()
        btnInchingMinus.setOnMousePressed(InchingMinusOnHandler14(this))
        btnInchingMinus.setOnMouseReleased(InchingMinusHandler15(this))
        btnInchingMinus.setOnMouseExited(InchingMinusHandler16(this))

        btnGasTest.touchArm()
        btnGasTest.setOnMousePressed(DigitalGasTestOnHandler<MouseEvent>(this))
        btnGasTest.setOnMouseReleased(GasTestOffHandler2<MouseEvent>(this))
        // Release and exit use two separate instances of the same off-handler class.
        btnGasTest.setOnMouseExited(GasTestOffHandler2<MouseEvent>(this))

        btnBlowOutTorch.touchArm()
        btnBlowOutTorch.setOnMousePressed(DigitalBlowOutTorchOnHandler<MouseEvent>(this))
        btnBlowOutTorch.setOnMouseReleased(DigitalWeldingMachineEditViewHandler21<MouseEvent>(this))
        btnBlowOutTorch.setOnMouseExited(DigitalWeldingMachineEditViewHandler22<MouseEvent>(this))

        btnErrorReset.touchArm()
        btnErrorReset.setOnMousePressed(DigitalWeldingMachineEditViewHandler23<MouseEvent>(this))
        btnErrorReset.setOnMouseReleased(DigitalWeldingMachineEditViewHandler24<MouseEvent>(this))
        btnErrorReset.setOnMouseExited(DigitalWeldingMachineEditViewHandler25<MouseEvent>(this))
    }

    /**
     * Updates [interfaceSettingDone] and the interface setting tab style from the mandatory settings.
     */
    internal fun checkInterfaceSetting(){
        // Collects the mandatory settings that are still false; an empty result means the
        // interface is complete. Example: with three mandatory flags and one still false, the list
        // has one entry, so interfaceSettingDone becomes false and "on" is removed from the tab.
        val list = model.listMandatorySettings.filter { !it.value }
        if (list.isEmpty()) {
            interfaceSettingDone.value = true
            fxInterfaceSettingTab.styleClass.add("on")
        } else {
            interfaceSettingDone.value = false
            fxInterfaceSettingTab.styleClass.remove("on")
        }
    }

    /**
     * 상태 모니터링 탭 표시 정보 가져오는 함수
     */
    internal fun getTestSignals() {
        // Both option flags are reset first, so options from a previous call disappear if the
        // items no longer provide them.
        val optionList = mutableListOf<String>()
        hasOption1.value = false
        hasOption2.value = false
        model.testSignalR2MModel.itemList.forEach {
            // The four named hold signals take their label and enabled state from the item and
            // skip the option logic via return@forEach.
            when (it.name) {
                "Inching +" -> {
                    lblInchingPlus.text = it.displayName
                    btnInchingPlus.disable(!it.enable)
                    return@forEach
                }
                "Inching -" -> {
                    lblInchingMinus.text = it.displayName
                    btnInchingMinus.disable(!it.enable)
                    return@forEach
                }
                "Gas Test" -> {
                    lblGasTest.text = it.displayName
                    btnGasTest.disable(!it.enable)
                    return@forEach
                }
                "Blow out Torch" -> {
                    lblBlowOutTorch.text = it.displayName
                    btnBlowOutTorch.disable(!it.enable)
                    return@forEach
                }
            }
            // Every other enabled item except "Simulation" becomes an option candidate, in item
            // order.
            if(it.name != "Simulation") {
                if (it.enable) {
                    optionList.add(it.displayName)
                }
            }
        }
        // Only the first two candidates are shown; any further ones are ignored. Example: enabled
        // candidates [A, B, C] put A in row 1 and B in row 2, and C is not shown.
        if (optionList.isNotEmpty()) {
            for ((index, option) in optionList.withIndex()) {
                when (index) {
                    0 -> {
                        lblTestOption1.text = option
                        hasOption1.value = true
                    }
                    1 -> {
                        lblTestOption2.text = option
                        hasOption2.value = true
                    }
                }
            }
        }
        // Error Reset comes from the robot process control group, not the test-signal group.
        model.robotProcessControlR2MModel.itemList.forEach {
            when(it.name){
                "Error Reset" -> {
                    lblErrorReset.text = it.displayName
                    btnErrorReset.disable(!it.enable)
                }
            }
        }
    }

    private fun getConnectionState(status: DigitalWeldingMachineConnectionStatus?) {
        val connectionState: ConnectionStatus
        // With no status, a fixed message is shown and the lamp gets the plain style, while
        // isConnected keeps its previous value.
        if(status == null) {
            fxConnectionStatus.text = FX.messages["W_TP_02450_02"]
            fxConnectionLamp.styleClass.setAll("status-circle")
        } else {
            // Maps the raw slave code: 0–4 map to the five states, and any other value falls back
            // to DISCONNECT. Example: code 3 gives INTERFACE_INCOMPLETE, so the lamp gets classes
            // "status-circle" and "b" and isConnected becomes false.
            connectionState = when(status.ethernetIpSlaveConnectionStatus.toInt()) {
                0 -> ConnectionStatus.DISCONNECT
                1 -> ConnectionStatus.MASTER_ONLINE
                2 -> ConnectionStatus.ROBOT_DATA_ONLINE
                3 -> ConnectionStatus.INTERFACE_INCOMPLETE
                4 -> ConnectionStatus.CONNECT
                else -> ConnectionStatus.DISCONNECT
            }

            when(connectionState){
                ConnectionStatus.DISCONNECT -> {
                    fxConnectionLamp.styleClass.setAll("status-circle")
                    isConnected.value = false
                }
                ConnectionStatus.MASTER_ONLINE -> {
                    fxConnectionLamp.styleClass.setAll("status-circle", "y")
                    isConnected.value = false
                }
                ConnectionStatus.ROBOT_DATA_ONLINE -> {
                    fxConnectionLamp.styleClass.setAll("status-circle", "o")
                    isConnected.value = false
                }
                ConnectionStatus.INTERFACE_INCOMPLETE -> {
                    fxConnectionLamp.styleClass.setAll("status-circle", "b")
                    isConnected.value = false
                }
                ConnectionStatus.CONNECT -> {
                    fxConnectionLamp.styleClass.setAll("status-circle", "g")
                    isConnected.value = true
                }
            }
            // The status text comes from the chosen state's string in every non-null case.
            fxConnectionStatus.text = connectionState.string
        }
    }

    /**
     * Loads one stored group into an item model: it copies the confirm flag, then rebuilds
     * itemList with a new SettingValues per parameter.
     */
    internal fun initValues(parameter: SettingInterface, model: InterfaceSettingItemModel) {
        model.isConfirm.value = parameter.isConfirm
        // Clearing first keeps repeated loads from appending duplicate rows.
        model.itemList.clear()
        parameter.parameters.forEach {
            model.itemList.add(
                SettingValues(
                    it.name, it.isMandatory, it.enable, it.displayName,
                    it.type, it.unit, it.digit, it.min, it.default, it.max,
                    it.addrByte, it.addrBit, it.dataType, it.validDataSize, it.isAdded,
                    it.isFixedType, it.isFixedDigit
                )
            )
        }
    }

    override fun onDock() {
        super.onDock()
        // This listener is added on every dock and removed in onUndock, and the pairing keeps
        // docks from stacking duplicate listeners.
        robotInfo.digitalWeldingMachineConnectionState.addListener(connectionStateListener)
        // Each dock opens on the interface setting tab, whatever tab was selected before.
        fxTabPane.selectionModel.select(fxInterfaceSettingTab)
        fx {
            onDockSetup()
        }
    }

    override fun onUndock() {
        super.onUndock()
        robotInfo.digitalWeldingMachineConnectionState.removeListener(connectionStateListener)
    }

    /**
     * Always returns true, so saving is never blocked here; the method only refreshes each linked
     * condition's hasError flag. New machines skip the check entirely.
     */
    override suspend fun onBeforeSave(isNew: Boolean, item: DigitalWeldingMachine): Boolean {
        if (isNew) return true
        val childItems = io.engine.workCellManager.childAll()
        // Picks every workcell child that is a digital welding condition pointing at this
        // machine's id.
        val conditionList = childItems.filter { it is DigitalWeldingConditionItem && it.weldingMachineId == item.id }
        conditionList.forEach { conditionItem ->
            var hasError = false
            val condition = (conditionItem as DigitalWeldingConditionItem)
            // Read-only conditions are skipped, so their stored error flag is left unchanged.
            if (condition.isReadOnly){
                return@forEach
            } else {
                // Welding Mode
                val machineWeldingMode = item.weldingModeR2M.parameters.filter { it.enable }
                val conditionWeldingMode = condition.weldingMode
                val machineWeldingModeNames = machineWeldingMode.map { it.displayName }
                val conditionWeldingModeNames = conditionWeldingMode.map { it.displayName }
                if (!compareListElements(machineWeldingModeNames, conditionWeldingModeNames)) {
                    hasError = true
                }
                else {
                    machineWeldingMode.forEach { machineValue ->
                        val option = conditionWeldingMode.find { it.displayName == machineValue.displayName }!!
                        val value = option.value.toDouble()
                        if (!machineValue.min.isNullOrBlank() && !machineValue.max.isNullOrBlank()) {
                            // Example: with min "0", max "10" and a condition value "12", the
                            // check 10 < 12 is true, so hasError becomes true. An empty bound in
                            // either place skips the range check.
                            if (machineValue.min.toDouble() > value ||
                                machineValue.max.toDouble() < value
                            ) {
                                hasError = true
                            }
                        }
                    }
                }

                // Test Signal
                val machineTestSignal = item.testSignalR2M.parameters.filter {
                    it.enable && !listOf(
                        "Inching +",
                        "Inching -",
                        "Gas Test",
                        "Blow out Torch"
                    ).contains(it.name)
                }
                val conditionTestSignal = condition.testSignal
                val machineTestSignalNames = machineTestSignal.map { it.displayName }
                val conditionTestSignalNames = conditionTestSignal.map { it.displayName }
                if (!compareListElements(machineTestSignalNames, conditionTestSignalNames)) {
                    hasError = true
                }
                else {
                    machineTestSignal.forEach { machineValue ->
                        val option = conditionTestSignal.find { it.displayName == machineValue.displayName }!!
                        val value = option.value.toDouble()
                        if (!machineValue.min.isNullOrBlank() && !machineValue.max.isNullOrBlank()) {
                            if (machineValue.min.toDouble() > value ||
                                machineValue.max.toDouble() < value
                            ) {
                                hasError = true
                            }
                        }
                    }
                }

                // Welding Condition
                val machineWeldingCondition = item.weldingConditionR2M.parameters.filter { it.enable }
                // "Estimated Current" is dropped from the condition side only, so it is never
                // compared with the machine's parameters.
                val conditionWeldingCondition = condition.weldingCondition.filter { it.name != "Estimated Current" }
                val machineWeldingConditionNames = machineWeldingCondition.map { it.displayName }
                val conditionWeldingConditionNames = conditionWeldingCondition.map { it.displayName }
                if (!compareListElements(machineWeldingConditionNames, conditionWeldingConditionNames)) {
                    hasError = true
                }
                else {
                    machineWeldingCondition.forEach { machineValue ->
                        val option = conditionWeldingCondition.find { it.displayName == machineValue.displayName }!!
                        val value = option.value.toDouble()
                        if (!machineValue.min.isNullOrBlank() && !machineValue.max.isNullOrBlank()) {
                            if (machineValue.min.toDouble() > value ||
                                machineValue.max.toDouble() < value
                            ) {
                                hasError = true
                            }
                        }
                    }
                }

                // Welding Options
                val machineWeldingOptions = item.weldingOptionsR2M.parameters.filter { it.enable }
                val conditionWeldingOptions = condition.weldingOptions
                val machineWeldingOptionsNames = machineWeldingOptions.map { it.displayName }
                val conditionWeldingOptionsNames = conditionWeldingOptions.map { it.displayName }
                if (!compareListElements(machineWeldingOptionsNames, conditionWeldingOptionsNames)) {
                    hasError = true
                }
                else {
                    machineWeldingOptions.forEach { machineValue ->
                        val option = conditionWeldingOptions.find { it.displayName == machineValue.displayName }!!
                        val value = option.value.toDouble()
                        if (!machineValue.min.isNullOrBlank() &&
                            !machineValue.max.isNullOrBlank()) {
                            if (machineValue.min.toDouble() > value ||
                                machineValue.max.toDouble() < value) {
                                hasError = true
                            }
                        }
                        // Welding options must also agree on type; a matching name and an in-range
                        // value are not enough.
                        val type = machineValue.type
                        val optionType = option.type
                        if(type != optionType){
                            hasError = true
                        }
                    }
                }

                // Writes back only when the flag actually changed, using the update call that does
                // not touch the update time.
                if (condition.hasError != hasError) {
                    condition.hasError = hasError
                    io.engine.workCellManager.childUpdateWithOutUpdateTime(conditionItem)
                }
            }
        }
        return true
    }

    internal suspend fun sendPacket(
        settings: InterfaceSettingItemModel,
        isR2M: Boolean
    ) {
        val settingValues = settings.itemList
        val settingName = settings.settingName

        // Builds one DigitalSpecInfo per item in itemList order; the send calls below pick entries
        // by position.
        val value = mutableListOf<DigitalSpecInfo>()

        // An unconfirmed group sends one all-zero record per item, so the machine receives the
        // same count with everything disabled.
        if (!settings.isConfirm.value) {
            settingValues.forEach { _ ->
                value.add(
                    DigitalSpecInfo(0, 0, 0, 0.0f, 0.0f, 0, 0, 0, 0)
                )
            }
        }
        else {
            settingValues.forEach {
                val enable: Short = if (it.enable) 1 else 0
                // Type, digit and data type strings are turned into wire codes by
                // WeldingController.
                val functionType: Short = weldingController.convertFunctionType(it.type)
                val decimalPlace: Short = weldingController.convertDecimalPlace(it.digit)
                // Blank min, max or address (a disabled row's) is sent as 0. Non-blank text that is
                // not a number throws NumberFormatException.
                val min: Float = if (it.min.isNotBlank()) it.min.toFloat() else 0.0f
                val max: Float = if (it.max.isNotBlank()) it.max.toFloat() else 0.0f
                val addrByte: Short = if (it.addrByte.isNotBlank()) it.addrByte.toShort() else 0
                val addrBit: Short = if (it.addrBit.isNotBlank()) it.addrBit.toShort() else 0
                val dataType: Short = weldingController.convertDataType(it.dataType)
                // An explicit valid data size wins. Otherwise the size is derived from the data
                // type through convertDataTypeToBit.
                val dataSize: Short = (
                        if (it.validDataSize.isNotBlank())
                            it.validDataSize.toShort()
                        else
                            weldingController.convertDataTypeToBit(it.dataType)
                        ).toShort()
                value.add(
                    DigitalSpecInfo(
                        enable,
                        functionType,
                        decimalPlace,
                        min,
                        max,
                        addrByte,
                        addrBit,
                        dataType,
                        dataSize
                    )
                )
            }
        }

        when {
            settingName.contains(messages["W_TP_02202_01"]) -> {
                // Process control takes three records toward the machine and five in the other
                // direction. This branch does not pad, so fewer items throw
                // IndexOutOfBoundsException.
                if (isR2M) {
                    io.engine.client.sendSetDigitalWeldingMachineRTMProcess(
                        value[0],
                        value[1],
                        value[2]
                    )
                } else {
                    io.engine.client.sendSetDigitalWeldingMachineMTRProcess(
                        value[0],
                        value[1],
                        value[2],
                        value[3],
                        value[4]
                    )
                }
            }
            settingName.contains(messages["W_TP_02234_01"]) -> {
                // Short groups are padded with default records up to the command's fixed count.
                // Example: two mode items get two defaults appended before value[0..3] are sent.
                while(value.size < 4) { value.add(DigitalSpecInfo()) }
                io.engine.client.sendSetDigitalWeldingMachineRTMMode(
                    value[0],
                    value[1],
                    value[2],
                    value[3]
                )
            }
            settingName.contains(messages["W_TP_02235_01"]) -> {
                while(value.size < 7) { value.add(DigitalSpecInfo()) }
                // The third item is passed first, followed by the first and second, then items
                // four to seven in order.
                io.engine.client.sendSetDigitalWeldingMachineRTMTest(
                    value[2],
                    value[0],
                    value[1],
                    value[3],
                    value[4],
                    value[5],
                    value[6]
                )
            }
            // Condition and monitoring are not padded, so they need at least five and six items
            // respectively.
            settingName.contains(messages["W_TP_01979_01"]) -> {
                io.engine.client.sendSetDigitalWeldingMachineRTMCondition(
                    value[0],
                    value[1],
                    value[2],
                    value[3],
                    value[4]
                )
            }
            settingName.contains(messages["W_TP_02236_01"]) -> {
                // Options are padded up to fifteen records before sending.
                while(value.size < 15) { value.add(DigitalSpecInfo()) }
                io.engine.client.sendSetDigitalWeldingMachineRTMOption(
                    value[0],
                    value[1],
                    value[2],
                    value[3],
                    value[4],
                    value[5],
                    value[6],
                    value[7],
                    value[8],
                    value[9],
                    value[10],
                    value[11],
                    value[12],
                    value[13],
                    value[14]
                )
            }
            settingName.contains(messages["W_TP_02237_01"]) -> {
                io.engine.client.sendSetDigitalWeldingMachineMTRMonitoring(
                    value[0],
                    value[1],
                    value[2],
                    value[3],
                    value[4],
                    value[5]
                )
            }
            settingName.contains(messages["W_TP_02238_01"]) -> {
                // Others are padded up to ten records before sending.
                while(value.size < 10) { value.add(DigitalSpecInfo()) }
                io.engine.client.sendSetDigitalWeldingMachineMTROthers(
                    value[0],
                    value[1],
                    value[2],
                    value[3],
                    value[4],
                    value[5],
                    value[6],
                    value[7],
                    value[8],
                    value[9]
                )
            }
        }

    }

}
