/*
 * Presents one stored digital welding machine and lets the user fire its control signals. The init
 * block wires each interface group button to a popup action and mirrors each group's confirm flag
 * into a checkbox. The signal test tab unlocks only once every mandatory flag is true. While
 * docked, a listener on the robot's connection state drives the lamp, the status text and
 * isConnected. isConnected gates the option checkboxes, and the signal handlers read it before
 * sending ON. getTestSignals fills that tab's labels and buttons from the stored test signals.
 * onDock must add the listener that onUndock removes.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.drcf.client.packet.DigitalWeldingMachineConnectionStatus
import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingMachine
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.fx.actionFx
import dra.fx.disable
import dra.fx.fx
import dra.fx.toggleWhen
import dra.fx.touchArm
import dra.node.advanced.WeldingInfoController.ConnectionStatus
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemView
import dra.smartcontroller.view.workcellmanager.items.welding.controller.WeldingController

import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.value.ChangeListener
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.Label
import javafx.scene.control.Tab
import javafx.scene.control.TabPane
import javafx.scene.input.MouseEvent
import javafx.scene.layout.GridPane
import javafx.scene.shape.Circle

import tornadofx.FX
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.disableWhen
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.onChange

/**
 * Workcell view of a digital welding machine, on the editor's fxml: the eight interface groups of the
 * stored machine (each opens its setting popup read-only), the connection state, and the signal test
 * tab, whose buttons send the machine's control signals. Nothing here changes the stored machine.
 */
class DigitalWeldingMachineView : BaseWorkcellItemView<DigitalWeldingMachine>() {
    /**
     * Every fxid property below is looked up by its own name in this fxml, so renaming one needs
     * the matching fx:id changed there too.
     */
    override val root: Parent by fxml2("/fxml/workcellmanager/PeripheralDigitalWeldingMachineSettingEditView.fxml")
    /**
     * These are internal so the handler and action classes can reach them: the signal handlers
     * send through io.engine.client and warn through popupView.
     */
    internal val io: IoController by inject()
    private val robotInfo: RobotInfoController by inject()
    internal val popupView: PopupView by inject()
    internal val loading: LoadingView by inject()
    internal val weldingController: WeldingController by inject()

    private val fxTabPane: TabPane by fxid()
    private val fxInterfaceSettingTab: Tab by fxid()
    internal val fxSignalTestTab: Tab by fxid()
    private val fxConnectionLamp: Circle by fxid()
    private val fxConnectionStatus: Label by fxid()

    private val btnRobotProcessControlR2M: Button by fxid()
    private val chkRobotProcessControlR2M: CheckBox by fxid()
    private val btnWeldingModeR2M: Button by fxid()
    private val chkWeldingModeR2M: CheckBox by fxid()
    private val btnTestSignalR2M: Button by fxid()
    private val chkTestSignalR2M: CheckBox by fxid()
    private val btnWeldingConditionR2M: Button by fxid()
    private val chkWeldingConditionR2M: CheckBox by fxid()
    private val btnWeldingOptionsR2M: Button by fxid()
    private val chkWeldingOptionsR2M: CheckBox by fxid()
    private val btnRobotProcessControlM2R: Button by fxid()
    private val chkRobotProcessControlM2R: CheckBox by fxid()
    private val btnMonitoringM2R: Button by fxid()
    private val chkMonitoringM2R: CheckBox by fxid()
    private val btnOthersM2R: Button by fxid()
    private val chkOthersM2R: CheckBox by fxid()

    private val gridOption1: GridPane by fxid()
    private val lblTestOption1: Label by fxid()
    private val chkOption1: CheckBox by fxid()
    private val gridOption2: GridPane by fxid()
    private val lblTestOption2: Label by fxid()
    private val chkOption2: CheckBox by fxid()
    private val lblInchingPlus: Label by fxid()
    private val btnInchingPlus: Button by fxid()
    private val lblInchingMinus: Label by fxid()
    private val btnInchingMinus: Button by fxid()
    private val lblGasTest: Label by fxid()
    private val btnGasTest: Button by fxid()
    private val lblBlowOutTorch: Label by fxid()
    private val btnBlowOutTorch: Button by fxid()
    private val lblErrorReset: Label by fxid()
    private val btnErrorReset: Button by fxid()
    /**
     * Set only by getTestSignals. Each option row stays hidden until that method finds a matching
     * signal.
     */
    private val hasOption1 = SimpleBooleanProperty(false)
    /**
     * Bound both ways to its checkbox, so ticking the box changes this value and fires the change
     * handler registered in init.
     */
    private val option1Value = SimpleBooleanProperty(false)
    private val hasOption2 = SimpleBooleanProperty(false)
    private val option2Value = SimpleBooleanProperty(false)

    /**
     * Owns the eight group models and the address callbacks. The getters below hand them to the
     * action classes, which pass the last four straight to digitalWeldingMachineSettingPopup.
     */
    private val model = DigitalWeldingMachineModel()
    internal val robotProcessControlR2MModel get() = model.robotProcessControlR2MModel
    internal val weldingModeR2MModel get() = model.weldingModeR2MModel
    internal val testSignalR2MModel get() = model.testSignalR2MModel
    internal val weldingConditionR2MModel get() = model.weldingConditionR2MModel
    internal val weldingOptionsR2MModel get() = model.weldingOptionsR2MModel
    internal val robotProcessControlM2RModel get() = model.robotProcessControlM2RModel
    internal val monitoringM2RModel get() = model.monitoringM2RModel
    internal val othersM2RModel get() = model.othersM2RModel
    internal val checkDisplayNameDuplicate get() = model.checkDisplayNameDuplicate
    internal val removeUsedDataAddr get() = model.removeUsedDataAddr
    internal val checkAddr get() = model.checkAddr
    internal val setUsedDataAddr get() = model.setUsedDataAddr

    /** True only while the machine reports CONNECT; the signal buttons warn instead of sending otherwise. */
    internal val isConnected = SimpleBooleanProperty(false)

    /**
     * Kept as one field so the instance onDock adds is the same one onUndock removes. A fresh
     * lambda on undock would leave the old one attached.
     */
    private val connectionStateListener = ChangeListener<DigitalWeldingMachineConnectionStatus?> { _, _, status ->
        showConnectionState(status)
    }

    init {
        fxTabPane.selectionModel.selectedItemProperty().onChange(FxSignalTestTabListener(this))
        // The lamp starts with only the base class, so it shows no colour until
        // showConnectionState runs.
        fxConnectionLamp.styleClass.setAll("status-circle")

        // The confirm checkboxes only show the stored confirm flags.
        listOf(
            btnRobotProcessControlR2M to chkRobotProcessControlR2M, btnWeldingModeR2M to chkWeldingModeR2M,
            btnTestSignalR2M to chkTestSignalR2M, btnWeldingConditionR2M to chkWeldingConditionR2M,
            btnWeldingOptionsR2M to chkWeldingOptionsR2M, btnRobotProcessControlM2R to chkRobotProcessControlM2R,
            btnMonitoringM2R to chkMonitoringM2R, btnOthersM2R to chkOthersM2R
        ).forEach { (button, check) ->
            button.touchArm()
            // Mouse-transparent so a click cannot flip the box. The bound confirm flag is its only
            // source.
            check.mouseTransparentProperty().setValue(true)
        }
        btnRobotProcessControlR2M.actionFx { openSettingPopup(it) }
        chkRobotProcessControlR2M.bind(robotProcessControlR2MModel.isConfirm)
        btnWeldingModeR2M.actionFx(WeldingModeR2MSettingAction(this))
        chkWeldingModeR2M.bind(weldingModeR2MModel.isConfirm)
        btnTestSignalR2M.actionFx(TestSignalR2MSettingAction(this))
        chkTestSignalR2M.bind(testSignalR2MModel.isConfirm)
        btnWeldingConditionR2M.actionFx(WeldingConditionR2MSettingAction(this))
        chkWeldingConditionR2M.bind(weldingConditionR2MModel.isConfirm)
        btnWeldingOptionsR2M.actionFx(WeldingOptionsR2MAction(this))
        chkWeldingOptionsR2M.bind(weldingOptionsR2MModel.isConfirm)
        btnRobotProcessControlM2R.actionFx(RobotProcessControlM2RAction(this))
        chkRobotProcessControlM2R.bind(robotProcessControlM2RModel.isConfirm)
        btnMonitoringM2R.actionFx(MonitoringM2RAction(this))
        chkMonitoringM2R.bind(monitoringM2RModel.isConfirm)
        btnOthersM2R.actionFx(OthersM2RAction(this))
        chkOthersM2R.bind(othersM2RModel.isConfirm)

        // As in the editor, the signal test needs every mandatory interface group confirmed.
        fxSignalTestTab.disableWhen(booleanBinding(model.listMandatorySettings, *model.listMandatorySettings.toTypedArray()) { any { !it.value } })

        gridOption1.toggleWhen(hasOption1)
        // A row can be visible yet locked: the checkbox needs both a found option and a live
        // connection.
        chkOption1.enableWhen(hasOption1.and(isConnected))
        chkOption1.bind(option1Value)
        option1Value.onChange(ControlSignalAction(this))
        gridOption2.toggleWhen(hasOption2)
        chkOption2.enableWhen(hasOption2.and(isConnected))
        chkOption2.bind(option2Value)
        option2Value.onChange(controlSignalHandler())

        // Hold-to-run buttons: ON while pressed, OFF on release or when the pointer leaves.
        btnInchingPlus.touchArm()
        // Release and exit both send OFF, so a press followed by leaving the button sends OFF
        // twice. In the shown inching-minus and gas-test handlers, ON warns and sends nothing
        // while isConnected is false, but OFF always goes out.
        btnInchingPlus.setOnMousePressed(inchingPressedHandler())
        btnInchingPlus.setOnMouseReleased { releaseInching() }
        btnInchingPlus.setOnMouseExited { releaseInching() }
        btnInchingMinus.touchArm()
        btnInchingMinus.setOnMousePressed(DigitalViewInchingMinusOnHandler<MouseEvent>(this))
        btnInchingMinus.setOnMouseReleased(DigitalViewInchingMinusOffHandler<MouseEvent>(this))
        btnInchingMinus.setOnMouseExited(DigitalViewInchingMinusOffHandler<MouseEvent>(this))
        btnGasTest.touchArm()
        btnGasTest.setOnMousePressed(DigitalViewGasTestOnHandler<MouseEvent>(this))
        btnGasTest.setOnMouseReleased(DigitalViewGasTestOffHandler<MouseEvent>(this))
        btnGasTest.setOnMouseExited(DigitalViewGasTestOffHandler<MouseEvent>(this))
        btnBlowOutTorch.touchArm()
        btnBlowOutTorch.setOnMousePressed(DigitalViewBlowOutTorchOnHandler<MouseEvent>(this))
        btnBlowOutTorch.setOnMouseReleased(BlowOutTorchHandler<MouseEvent>(this))
        btnBlowOutTorch.setOnMouseExited(BlowOutTorchHandler<MouseEvent>(this))
        btnErrorReset.touchArm()
        btnErrorReset.setOnMousePressed(ErrorResetHandler<MouseEvent>(this))
        btnErrorReset.setOnMouseReleased(ErrorResetOffHandler<MouseEvent>(this))
        btnErrorReset.setOnMouseExited(ErrorResetOffHandler<MouseEvent>(this))
    }

    /**
     * Fills the signal test tab from the stored test signals, as the editor does: the four button
     * signals name and enable their buttons, the first two other enabled signals (never Simulation)
     * become the option checkboxes, and Error Reset comes from the process control group.
     */
    internal fun getTestSignals() {
        val options = mutableListOf<String>()
        // Items are walked in stored order, so options keeps that order and decides which signal
        // becomes option 1.
        testSignalR2MModel.itemList.forEach {
            // Names must match exactly, including case and spacing. Any other name falls to the
            // option branch.
            val button = when (it.name) {
                "Inching +" -> lblInchingPlus to btnInchingPlus
                "Inching -" -> lblInchingMinus to btnInchingMinus
                "Gas Test" -> lblGasTest to btnGasTest
                "Blow out Torch" -> lblBlowOutTorch to btnBlowOutTorch
                else -> null
            }
            if (button != null) {
                button.first.text = it.displayName
                // The label is renamed even when the signal is disabled, so a disabled button
                // still shows the stored display name.
                button.second.disable(!it.enable)
            } else if (it.name != "Simulation" && it.enable) {
                options.add(it.displayName)
            }
        }
        // Example: three qualifying signals show both rows and drop the third. One signal shows
        // only row 1. A hidden row keeps its old label text.
        hasOption1.value = options.size > 0
        hasOption2.value = options.size > 1
        options.getOrNull(0)?.let { lblTestOption1.text = it }
        options.getOrNull(1)?.let { lblTestOption2.text = it }
        // With no Error Reset item the label and button stay as they were. With several, the last
        // one processed wins.
        robotProcessControlR2MModel.itemList.filter { it.name == "Error Reset" }.forEach {
            lblErrorReset.text = it.displayName
            btnErrorReset.disable(!it.enable)
        }
    }

    /** Lamp and text as in the editor; codes outside 0 to 4, and no status, count as disconnected. */
    private fun showConnectionState(status: DigitalWeldingMachineConnectionStatus?) {
        // A null status or a null code gives null, which falls to DISCONNECT. Example: code 4
        // gives CONNECT, the "g" lamp class and isConnected true. Code 7 gives DISCONNECT.
        val state = when (status?.ethernetIpSlaveConnectionStatus?.toInt()) {
            1 -> ConnectionStatus.MASTER_ONLINE
            2 -> ConnectionStatus.ROBOT_DATA_ONLINE
            3 -> ConnectionStatus.INTERFACE_INCOMPLETE
            4 -> ConnectionStatus.CONNECT
            else -> ConnectionStatus.DISCONNECT
        }
        val lamp = when (state) {
            ConnectionStatus.MASTER_ONLINE -> "y"
            ConnectionStatus.ROBOT_DATA_ONLINE -> "o"
            ConnectionStatus.INTERFACE_INCOMPLETE -> "b"
            ConnectionStatus.CONNECT -> "g"
            ConnectionStatus.DISCONNECT -> null
        }
        // setAll replaces the whole list, so the previous colour class goes away. DISCONNECT
        // leaves only the base class.
        fxConnectionLamp.styleClass.setAll(listOfNotNull("status-circle", lamp))
        isConnected.value = state == ConnectionStatus.CONNECT
        // A missing status shows a fixed message. An unknown code still shows the DISCONNECT
        // state's text.
        fxConnectionStatus.text = if (status == null) FX.messages["W_TP_02450_02"] else state.string
    }

    override fun onDock() {
        super.onDock()
        robotInfo.digitalWeldingMachineConnectionState.addListener(connectionStateListener)
        // The listener fires only on later changes, so the current value is shown once by hand
        // right after adding it.
        showConnectionState(robotInfo.digitalWeldingMachineConnectionState.value)
        // Each dock returns to the interface tab, whatever tab was open before.
        fxTabPane.selectionModel.select(fxInterfaceSettingTab)
        fx { DockLoading(this@DigitalWeldingMachineView).load() }
    }

    override fun onUndock() {
        super.onUndock()
        // This removes the same instance that onDock added, so no status update reaches the view
        // while it is undocked.
        robotInfo.digitalWeldingMachineConnectionState.removeListener(connectionStateListener)
    }

    /**
     * Only enabling sends anything: first the machine packet, then the condition lists, in that
     * order. Disabling sends nothing. isPopup is not read, and the result is always true.
     */
    override suspend fun onEnable(item: DigitalWeldingMachine, enable: Boolean, isPopup: Boolean): Boolean {
        if (enable) {
            weldingController.sendDigitalWeldingMachinePacket(item)
            weldingController.addConditionLists()
        }
        return true
    }
}
