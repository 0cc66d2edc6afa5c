/*
 * Shows a stored analog welding machine's signal settings as read-only controls and lets the user
 * pulse its digital outputs as a test. On dock, onDock copies the item's four analog signals and
 * output ports 2 to 6 into property models, which init has already bound to disabled combo boxes
 * and non-editable fields. Pressing a test button sends On to the model's current port through the
 * engine client, and releasing it sends Off. onEnable sends the machine packet and, when enabling,
 * adds the condition items to the open category list.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.view.fxml2
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingMachine
import dra.dsl.workcell.static_.peripherals.welding.WeavingCondition
import dra.dsl.workcell.static_.peripherals.welding.WeldingCondition
import dra.engine.IoController
import dra.engine.communicator.Digital
import dra.engine.communicator.sendControllerSignal
import dra.fx.fx
import dra.fx.touchArm
import dra.smartcontroller.view.UiController
import dra.smartcontroller.view.workcellmanager.WorkCellManagerCategoryView
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemView
import dra.smartcontroller.view.workcellmanager.items.welding.controller.WeldingController

import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.ComboBox
import javafx.scene.control.TextField
import javafx.scene.input.MouseEvent
import javafx.util.StringConverter

import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.hide

/**
 * Workcell view of an analog welding machine, on the editor's fxml: the stored analog signals and
 * digital output ports are shown and cannot be changed here; the test buttons switch the stored
 * digital outputs on while pressed and off on release.
 */
class AnalogWeldingMachineView : BaseWorkcellItemView<AnalogWeldingMachine>() {
    override val root: Parent by fxml2("/fxml/workcellmanager/PeripheralWeldingMachineSettingEditView.fxml")
    /**
     * Internal so that handler classes such as AnalogViewArcOffHandler can reach the engine client
     * through the view.
     */
    internal val io: IoController by inject()
    private val weldingController: WeldingController by inject()
    private val ui: UiController by inject()

    /**
     * Filled from the item's analog signals in onDock and bound to the controls in init, so the
     * controls show whatever onDock last wrote.
     */
    internal val analogOutputVoltageModel = AnalogWeldingMachineAnalogSignalModel()
    internal val analogOutputWFSpeedModel = AnalogWeldingMachineAnalogSignalModel()
    internal val analogInputVoltageModel = AnalogWeldingMachineAnalogSignalModel()
    internal val analogInputCurrentModel = AnalogWeldingMachineAnalogSignalModel()
    /**
     * Internal so that handlers read a model's port when the event fires. In onDock their order
     * maps to outputPorts indices 2 through 6.
     */
    internal val digitalOutputInchingPlusModel = AnalogWeldingMachineDigitalSignalModel()
    internal val digitalOutputInchingMinusModel = AnalogWeldingMachineDigitalSignalModel()
    internal val digitalOutputGasTestModel = AnalogWeldingMachineDigitalSignalModel()
    internal val digitalOutputArcModel = AnalogWeldingMachineDigitalSignalModel()
    internal val digitalOutputBlowOutTorchModel = AnalogWeldingMachineDigitalSignalModel()

    private val fxAnalogOutputVoltagePort: ComboBox<String> by fxid()
    private val fxAnalogOutputVoltageValueForMin: TextField by fxid()
    private val fxAnalogOutputVoltageMin: TextField by fxid()
    private val fxAnalogOutputVoltageValueForMax: TextField by fxid()
    private val fxAnalogOutputVoltageMax: TextField by fxid()
    private val fxAnalogOutputWFSpeedPort: ComboBox<String> by fxid()
    private val fxAnalogOutputWFSpeedValueForMin: TextField by fxid()
    private val fxAnalogOutputWFSpeedMin: TextField by fxid()
    private val fxAnalogOutputWFSpeedValueForMax: TextField by fxid()
    private val fxAnalogOutputWFSpeedMax: TextField by fxid()
    private val fxAnalogInputVoltagePort: ComboBox<String> by fxid()
    private val fxAnalogInputVoltageValueForMin: TextField by fxid()
    private val fxAnalogInputVoltageMin: TextField by fxid()
    private val fxAnalogInputVoltageValueForMax: TextField by fxid()
    private val fxAnalogInputVoltageMax: TextField by fxid()
    private val fxAnalogInputCurrentPort: ComboBox<String> by fxid()
    private val fxAnalogInputCurrentValueForMin: TextField by fxid()
    private val fxAnalogInputCurrentMin: TextField by fxid()
    private val fxAnalogInputCurrentValueForMax: TextField by fxid()
    private val fxAnalogInputCurrentMax: TextField by fxid()

    private val fxInchingPlusToggle: CheckBox by fxid()
    private val fxInchingPlusPort: ComboBox<Int> by fxid()
    private val btnInchingPlusAction: Button by fxid()
    private val fxInchingMinusToggle: CheckBox by fxid()
    private val fxInchingMinusPort: ComboBox<Int> by fxid()
    private val btnInchingMinusAction: Button by fxid()
    private val fxGasTestPort: ComboBox<Int> by fxid()
    private val btnGasTestAction: Button by fxid()
    private val fxArcPort: ComboBox<Int> by fxid()
    private val btnArcAction: Button by fxid()
    private val fxBlowOutTorchToggle: CheckBox by fxid()
    private val fxBlowOutTorchPort: ComboBox<Int> by fxid()
    private val btnBlowOutTorchAction: Button by fxid()

    init {
        // The page shows the analog machine's block only (the fxml also holds the welding machine's).
        listOf("#fxWeldingMachineBox", "#fxArcOffsetButtons").forEach { root.lookup(it).hide() }
        // Pass the fields in the order valueForMin, min, valueForMax, max, because show pairs them
        // with the model properties by position.
        show(analogOutputVoltageModel, fxAnalogOutputVoltagePort, fxAnalogOutputVoltageValueForMin, fxAnalogOutputVoltageMin,
            fxAnalogOutputVoltageValueForMax, fxAnalogOutputVoltageMax)
        show(analogOutputWFSpeedModel, fxAnalogOutputWFSpeedPort, fxAnalogOutputWFSpeedValueForMin, fxAnalogOutputWFSpeedMin,
            fxAnalogOutputWFSpeedValueForMax, fxAnalogOutputWFSpeedMax)
        show(analogInputVoltageModel, fxAnalogInputVoltagePort, fxAnalogInputVoltageValueForMin, fxAnalogInputVoltageMin,
            fxAnalogInputVoltageValueForMax, fxAnalogInputVoltageMax)
        show(analogInputCurrentModel, fxAnalogInputCurrentPort, fxAnalogInputCurrentValueForMin, fxAnalogInputCurrentMin,
            fxAnalogInputCurrentValueForMax, fxAnalogInputCurrentMax)

        // As in the editor, a test button works only for an enabled output with a port (-1 = none).
        show(digitalOutputInchingPlusModel, fxInchingPlusPort, btnInchingPlusAction, fxInchingPlusToggle)
        // The port is looked up when each event fires, so values written by a later onDock are
        // used without rebinding.
        btnInchingPlusAction.setOnMousePressed { send(digitalOutputInchingPlusModel, Digital.On) }
        btnInchingPlusAction.setOnMouseReleased { send(digitalOutputInchingPlusModel, Digital.Off) }
        show(digitalOutputInchingMinusModel, fxInchingMinusPort, btnInchingMinusAction, fxInchingMinusToggle)
        btnInchingMinusAction.setOnMousePressed { send(digitalOutputInchingMinusModel, Digital.On) }
        btnInchingMinusAction.setOnMouseReleased(AnalogViewInchingMinusOffHandler<MouseEvent>(this))
        show(digitalOutputGasTestModel, fxGasTestPort, btnGasTestAction)
        btnGasTestAction.setOnMousePressed(AnalogViewGasTestOnHandler<MouseEvent>(this))
        btnGasTestAction.setOnMouseReleased(AnalogViewGasTestOffHandler<MouseEvent>(this))
        show(digitalOutputArcModel, fxArcPort, btnArcAction)
        btnArcAction.setOnMousePressed(AnalogViewArcOnHandler<MouseEvent>(this))
        // AnalogViewArcOffHandler reads digitalOutputArcModel.port on each release and sends Off
        // inside fx, as send does.
        btnArcAction.setOnMouseReleased(AnalogViewArcOffHandler<MouseEvent>(this))
        show(digitalOutputBlowOutTorchModel, fxBlowOutTorchPort, btnBlowOutTorchAction, fxBlowOutTorchToggle)
        btnBlowOutTorchAction.setOnMousePressed(AnalogViewBlowOutTorchOnHandler<MouseEvent>(this))
        btnBlowOutTorchAction.setOnMouseReleased { send(digitalOutputBlowOutTorchModel, Digital.Off) }
    }

    /**
     * zip stops at the shorter list, so passing fewer than four fields leaves the trailing model
     * values unbound, and any extra fields are ignored.
     */
    private fun show(model: AnalogWeldingMachineAnalogSignalModel, port: ComboBox<String>, vararg values: TextField) {
        port.bind(model.port)
        port.isDisable = true
        listOf(model.valueForMin, model.min, model.valueForMax, model.max).zip(values).forEach { (value, field) ->
            field.bind(value)
            field.isEditable = false
        }
    }

    /**
     * Gas test and arc pass no toggle, so their buttons depend on the port alone.
     */
    private fun show(model: AnalogWeldingMachineDigitalSignalModel, port: ComboBox<Int>, button: Button, toggle: CheckBox? = null) {
        port.bind(model.port)
        port.isDisable = true
        // An unused port (-1) reads Not used, as on the welding machine's View page.
        port.converter = object : StringConverter<Int>() {
            // For example, -1 displays the localized message and 5 displays "5". fromString turns
            // null or non-numeric text, such as "abc", into -1.
            override fun toString(value: Int?) = if (value == -1) messages["W_TP_00206_01"] else "$value"
            override fun fromString(string: String?) = string?.toIntOrNull() ?: -1
        }
        toggle?.bind(model.enable)
        toggle?.isDisable = true
        button.touchArm()
        // With port 3 this is true. With port -1 it is false, so the button stays disabled.
        val hasPort = booleanBinding(model.port) { value != -1 }
        // With a toggle, both must hold. For example, enable false with port 4 leaves the button
        // disabled.
        button.enableWhen(if (toggle == null) hasPort else model.enable.and(hasPort))
    }

    /**
     * The port value is read at call time from the model, not captured when the handler is
     * attached.
     */
    private fun send(model: AnalogWeldingMachineDigitalSignalModel, signal: Digital) {
        fx { io.engine.client.sendControllerSignal(model.port.value, signal) }
    }

    /** Loads the models from the stored machine; output port i of outputPorts follows the editor's order. */
    override fun onDock() {
        super.onDock()
        // The item being shown comes from the dock parameter, and every model below is overwritten
        // from it on each dock.
        val item = parameter.item
        // Each analog model receives all five fields of its signal, so no value from a previously
        // docked item survives.
        listOf(
            analogOutputVoltageModel to item.analogOutputVoltage, analogOutputWFSpeedModel to item.analogOutputWFSpeed,
            analogInputVoltageModel to item.analogInputVoltage, analogInputCurrentModel to item.analogInputCurrent
        ).forEach { (model, signal) ->
            model.port.value = signal.port
            model.valueForMin.value = signal.valueForMin
            model.min.value = signal.min
            model.valueForMax.value = signal.valueForMax
            model.max.value = signal.max
        }
        // Inching plus reads outputPorts[2], inching minus [3], gas test [4], arc [5] and blow-out
        // torch [6]. outputPorts therefore needs at least 7 entries, or the lookup throws
        // IndexOutOfBoundsException. Indices 0 and 1 are not read here.
        listOf(digitalOutputInchingPlusModel, digitalOutputInchingMinusModel, digitalOutputGasTestModel,
            digitalOutputArcModel, digitalOutputBlowOutTorchModel).forEachIndexed { index, model ->
            model.enable.value = item.outputPorts[index + 2].enable
            model.port.value = item.outputPorts[index + 2].portNum
        }
    }

    override suspend fun onEnable(item: AnalogWeldingMachine, enable: Boolean, isPopup: Boolean): Boolean {
        // The packet is sent for both enabling and disabling, before any list update.
        weldingController.sendAnalogWeldingMachinePacket(item, enable)
        if (enable) {
            // Only when enabling are items appended, and only those whose id is not already
            // listed. For example, if the list holds a condition with id 7 and all() returns ids 7
            // and 8, only 8 is added. If the main sub view is not a WorkCellManagerCategoryView,
            // nothing is appended.
            weldingController.addConditionLists()
            // The category's list shows the stored condition items at once, as it shows a saved item; its refresh
            // after the toggle sorts them in.
            (ui.mainSubView.value as? WorkCellManagerCategoryView)?.items?.let { items ->
                items += io.engine.workCellManager.all().filter { (it is WeldingCondition || it is WeavingCondition) && items.none { listed -> listed.id == it.id } }
            }
        }
        // Returns true whenever the calls above complete. An exception from them propagates
        // instead of producing false.
        return true
    }
}
