/*
 * Edits a welding machine's workcell settings (analog output and input ports, digital outputs) and
 * checks them before save or delete. The FXML view is bound to three models: analog output, analog
 * input and digital output. Construction sets up the port lists, the field bounds, the
 * port-selection listeners and the digital button enable rules. onDock attaches the proportion
 * popup handlers and the list listeners. onBeforeSave rejects an item on its first failed port or
 * range check. onBeforeDelete refuses while a welding condition item still refers to the machine.
 * The port-name lists are shared by the combo boxes, so anything added to a list appears in every
 * box that uses it.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.static_.peripherals.welding.WeldingMachine
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemEditView
import dra.common.view.PopupView
import dra.common.view.UserInputDataType
import dra.common.view.fxml2
import dra.dsl.workcell.static_.peripherals.io.pc.AnalogCapsule
import dra.engine.IoController
import dra.engine.communicator.Digital
import dra.engine.communicator.sendControllerSignal
import dra.dsl.workcell.SignalType
import dra.fx.fx
import javafx.collections.ListChangeListener
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.HBox
import dra.common.isDuplicated
import dra.common.template
import dra.dsl.workcell.PortInfo
import dra.dsl.workcell.static_.peripherals.welding.WeldingConditionItem
import tornadofx.get
import dra.common.NotSupportedConverterException
import dra.common.combobox.applySidePopup
import dra.common.textfield.applyOneDecimalPlaceField
import dra.common.textfield.applyPositiveOneDecimalPlaceFieldWithLength
import dra.dsl.workcell.static_.peripherals.welding.AnalogType
import dra.engine.HelpRepository
import dra.engine.helpPopup
import dra.fx.actionFx
import dra.fx.disable
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Node
import javafx.scene.layout.Pane
import javafx.util.StringConverter
import tornadofx.FX
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.enableWhen
import tornadofx.hide
import tornadofx.observableListOf
import tornadofx.onChange

@Deprecated("2차 용접부터 사용하지 않음")
class WeldingMachineEditView : BaseWorkcellItemEditView<WeldingMachine>() {

    /**
     * The FXML also holds an analog machine block and an arc button, which init hides, so this
     * view shows only the welding controls from that shared layout.
     */
    override val root by fxml2<Parent>("/fxml/workcellmanager/PeripheralWeldingMachineSettingEditView.fxml")

    /**
     * Used for the engine's client, which sends digital signals from the on/off buttons, and for
     * the workcell manager, which onBeforeDelete searches.
     */
    internal val io: IoController by inject()

    /**
     * Shows every warning from onBeforeSave, the delete-blocked alert and the float input popups
     * for proportion values.
     */
    private val popupView by inject<PopupView>()

    /**
     * Anchor pane for the help popups of the two proportion setting buttons; as an AnchorPane it
     * always passes the Pane cast used there.
     */
    private val contentsRoot: AnchorPane by fxid()

    // 전압지령 출력부 인클루드
    private val fxOutputInclination: Button by fxid("fxProportionSettingButton") // 비례값 설정 버튼

    /**
     * Bound to analogOutputModel.voltagePort; its selection also sets the voltage output's unit
     * label and port type.
     */
    private val fxOutputVoltagePort: ComboBox<String> by fxid("fxAnalogPort") // 출력포트

    private val fxOutputVoltageInclination: TextField by fxid("fxAnalogProportion") // 비례값

    private val outputVoltageInclinationSymbol: Label by fxid("fxAnalogProportionSymbol") // 비례값 배율

    private val fxOutputVoltageOffset: TextField by fxid("fxAnalogOffset") // 오프셋

    private val fxOutputVoltageMin: TextField by fxid("fxAnalogMin") // 후진 최소값

    private val fxOutputVoltageMax: TextField by fxid("fxAnalogMax") // 전진 최대값

    // 전류지령 출력부 인클루드
    private val fxOutputCurrentPort: ComboBox<String> by fxid("fxCurrentPort") // 출력포트

    private val fxOutputCurrentInclination: TextField by fxid("fxCurrentProportion") // 비례값

    private val outputCurrentInclinationSymbol: Label by fxid("fxCurrentProportionSymbol") // 비례값 배율

    private val fxOutputCurrentOffset: TextField by fxid("fxCurrentOffset") // 오프셋

    private val fxOutputCurrentMin: TextField by fxid("fxCurrentMin") // 후진 최소값

    private val fxOutputCurrentMax: TextField by fxid("fxCurrentMax") // 전진 최대값

    // 합선전압 입력부 인클루드
    private val fxInputInclination: Button by fxid("fxArcWeldingProportionSettingButton") // 비례값 설정 버튼

    private val fxInputVoltagePort: ComboBox<String> by fxid("fxArcWeldingVoltagePort") // 출력포트

    private val fxInputVoltageInclinationBox: HBox by fxid("fxArcWeldingVoltageProportionBox") // 비례값 컨테이너

    private val fxInputVoltageInclination: TextField by fxid("fxArcWeldingVoltageProportion") // 비례값

    private val inputVoltageInclinationSymbol: Label by fxid("fxArcWeldingVoltageProportionSymbol") // 비례값 배율

    private val fxInputVoltageOffsetBox: HBox by fxid("fxArcWeldingVoltageOffsetBox") // 오프셋 컨테이너

    private val fxInputVoltageOffset: TextField by fxid("fxArcWeldingVoltageOffset") // 오프셋

    private val fxInputVoltageLimitsBox: HBox by fxid("fxArcWeldingVoltageLimitsBox") // 최대-최소 컨테이너

    private val fxInputVoltageMin: TextField by fxid("fxArcWeldingVoltageMin") // 후진 최소값

    private val fxInputVoltageMax: TextField by fxid("fxArcWeldingVoltageMax") // 전진 최대값

    // 합선전류 입력부 인클루드
    private val fxInputCurrentPort: ComboBox<String> by fxid("fxArcWeldingCurrentPort") // 출력포트

    private val fxInputCurrentInclination: TextField by fxid("fxArcWeldingCurrentProportion") // 비례값

    private val fxInputCurrentInclinationBox: HBox by fxid("fxArcWeldingCurrentProportionBox") // 비례값 컨테이너

    private val inputCurrentInclinationSymbol: Label by fxid("fxArcWeldingCurrentProportionSymbol") // 비례값 배율

    private val fxInputCurrentOffsetBox: HBox by fxid("fxArcWeldingCurrentOffsetBox") // 오프셋 컨테이너

    private val fxInputCurrentOffset: TextField by fxid("fxArcWeldingCurrentOffset") // 오프셋

    private val fxInputCurrentLimitsBox: HBox by fxid("fxArcWeldingCurrentLimitsBox") // 최대-최소 컨테이너

    private val fxInputCurrentMin: TextField by fxid("fxArcWeldingCurrentMin") // 후진 최소값

    private val fxInputCurrentMax: TextField by fxid("fxArcWeldingCurrentMax") // 전진 최대값

    // 피딩고전진 인클루드
    private val fxFeedForwardToggle: CheckBox by fxid("fxFeedForwardToggle")

    /**
     * Digital combo boxes hold port numbers; ControllerDigitlaPortConverter shows -1 as a message
     * text and any other number as digits.
     */
    private val fxFeedForwardPort: ComboBox<Int> by fxid("fxFeedForwardPort")

    private val fxFeedForwardOffsetOn: Button by fxid("fxFeedForwardOffsetOnButton")

    private val fxFeedForwardOffsetOff: Button by fxid("fxFeedForwardOffsetOffButton")

    // 피딩후진 인클루드
    private val fxFeedBackwardToggle: CheckBox by fxid("fxFeedBackwardToggle")

    private val fxFeedBackwardPort: ComboBox<Int> by fxid("fxFeedBackwardPort")

    private val fxFeedBackwardOffsetOn: Button by fxid("fxFeedBackwardOffsetOnButton")

    private val fxFeedBackwardOffsetOff: Button by fxid("fxFeedBackwardOffsetOffButton")

    // 가스 인클루드
    private val fxGasToggle: CheckBox by fxid("fxGasToggle")

    private val fxGasPort: ComboBox<Int> by fxid("fxGasPort")

    private val fxGasOffsetOn: Button by fxid("fxGasOffsetOnButton")

    private val fxGasOffsetOff: Button by fxid("fxGasOffsetOffButton")

    // 전원 인클루드
    private val fxArcPort: ComboBox<Int> by fxid("fxArcPort")

    /**
     * The arc block has no CheckBox; its buttons depend only on digitalOutputModel.arcEnabled as
     * set elsewhere, plus a chosen port.
     */
    private val fxArcOffsetOn: Button by fxid("fxArcOffsetOnButton")

    private val fxArcOffsetOff: Button by fxid("fxArcOffsetOffButton")

    /**
     * Target of every analog output field binding and of the port-type values set by the output
     * port listeners in init.
     */
    internal val analogOutputModel = WeldingAnalogOutputModel()

    /**
     * Also holds voltagePortEnable and currentPortEnable, set by the input port listeners, which
     * decide whether the input value boxes are usable.
     */
    internal val analogInputModel = WeldingAnalogInputModel()

    /**
     * Holds the enabled flags and port numbers for feed forward, feed backward, gas and arc; init
     * binds toggles, combo boxes and button enable rules to it.
     */
    internal val digitalOutputModel = WeldingDigitalOutputModel()

    /**
     * Shared as the items list of both output port combo boxes; "_Current" entries select the
     * current type, and every other name counts as voltage.
     */
    private val analogOutputPortsList = observableListOf("1_Current", "1_Voltage", "2_Current", "2_Voltage")

    /**
     * Shared by both input port combo boxes; its first, localized entry matches no port name, so
     * choosing it disables the related input boxes.
     */
    private val analogInputPortsList = observableListOf(messages["W_TP_00498_01"], "1_Current", "1_Voltage", "2_Current", "2_Voltage")

    /**
     * Ports 1 to 16 to start; the same observable list is set as items on all four digital port
     * combo boxes.
     */
    private val digitalPortsList = observableListOf((1..16).toList())

    /**
     * Runs each time the view is docked; the lateinit listeners below are created here, so reading
     * them before the first dock throws UninitializedPropertyAccessException.
     */
    override fun onDock() {
        super.onDock()

        fx {
            // Output voltage proportion button: the popup's float result is written into
            // fxOutputVoltageInclination, whose binding carries it into
            // analogOutputModel.voltageInclination.
            fxOutputInclination.setOnAction {
                analogOutputInclinationSettingCallback(fxOutputInclination, fxOutputVoltageInclination, true)
            }
            // This handler is attached to the text field, so it runs on the field's action event,
            // not on a button click.
            fxOutputCurrentInclination.setOnAction {
                analogOutputInclinationSettingCallback(fxOutputInclination, fxOutputCurrentInclination, false)
            }
            fxInputInclination.setOnAction {
                analogInputInclinationSettingCallback(fxInputInclination, fxInputVoltageInclination, true)
            }
            // Like the output current handler, this fires on the text field's own action event,
            // such as Enter, and writes the popup result back into that field.
            fxInputCurrentInclination.setOnAction {
                analogInputInclinationSettingCallback(fxInputInclination, fxInputCurrentInclination, false)
            }


            // Copies the whole list into the combo box items on every change, rather than applying
            // each added or removed element.
            analogOutputCurrentItemsBinding = ListChangeListener<String> {
                fxOutputCurrentPort.items.setAll(it.list)
            }
            analogOutputVoltageItemsBinding = ListChangeListener<String> {
                fxOutputVoltagePort.items.setAll(it.list)
            }

            // One listener serves both input combo boxes, so the voltage and current sides always
            // get the same port names.
            analogInputsItemsBinding = ListChangeListener<String> {
              fxInputVoltagePort.items.setAll(it.list)
              fxInputCurrentPort.items.setAll(it.list)
            }

            digitalInputsItemsBinding = ListChangeListener<Int> { change ->
                digitalPortsList.setAll(change.list)
            }

            // The output list gets two listeners, one per combo box; both copy the same list.
            analogOutputPortsList.addListener(analogOutputCurrentItemsBinding)
            analogOutputPortsList.addListener(analogOutputVoltageItemsBinding)  // 전류 전압 공통

            // A single registration updates both input boxes, because the listener sets both.
            analogInputPortsList.addListener(analogInputsItemsBinding)          // 전류 전압 공통

            digitalPortsList.addListener(digitalInputsItemsBinding)


            // Loads the item into the models and binds newItem to them. The field limits and the
            // port lists of the combo boxes are set in init.
            loadMachineIntoModels()
        }
    }

    /**
     * 아날로그 전압 전류 출력 정보가 바뀌면 자동으로 변화하는 Callback
     */
    private lateinit var analogOutputCurrentItemsBinding: ListChangeListener<String>

    /**
     * Assigned in onDock and added to analogOutputPortsList there, next to the current listener.
     */
    private lateinit var analogOutputVoltageItemsBinding: ListChangeListener<String>

    /**
     * Assigned in onDock; keeps both analog input combo boxes on the same list contents.
     */
    private lateinit var analogInputsItemsBinding: ListChangeListener<String>

    /**
     * Assigned in onDock and attached to digitalPortsList.
     */
    private lateinit var digitalInputsItemsBinding: ListChangeListener<Int>

    /**
     * 아날로그 출력 전압 전류 명칭을 바인딩 및 추가하기 위한 콜백
     */
    private val analogOutputsAddCallbackBinding: (AnalogCapsule) -> Unit = {
        analogOutputPortsList += it.name // 전압 포트
    }

    /**
     * Appends the capsule's name to the input port list, so it appears in both input boxes; names
     * are not checked for duplicates, and portConvertStringToInt maps any name other than the four
     * fixed ones to -1.
     */
    private val analogInputsAddCallbackForList: (AnalogCapsule) -> Unit = {
        analogInputPortsList += it.name
    }

    /**
     * Appends a port number to the shared digital list; nothing stops a duplicate such as adding 3
     * when 3 is already present.
     */
    private val digitalInputsAddCallback: (Int) -> Unit = {
        digitalPortsList.add(it)
    }

    /**
     * 전압지령 아날로그 출력 비례값 설정을 위한 콜백 함수
     * @param button : 비례값 설정 버튼
     * @param textField : 비례값 칸
     * @param isVoltageOutput : 전압-전류 여부
     */
    private fun analogOutputInclinationSettingCallback(button: Button, textField: TextField, isVoltageOutput: Boolean) {

        // Either branch opens the same FLOAT popup; a result such as 2.5 is written as the text
        // "2.5", and the field's binding passes it on to the model.
        if (!isVoltageOutput) {
            fx { popupView.userInputPopup("내부출력비례값 설정", "", "", "", UserInputDataType.FLOAT).let {
                // A null popup result leaves the field as it was, so the existing value is kept.
                if (it != null) textField.text = it.toString()
            } }
        } else {
            fx { popupView.userInputPopup("내부출력비례값 설정", "", "", "", UserInputDataType.FLOAT).let {
                if (it != null) textField.text = it.toString()
            } }
        }
}

/**
 * This fills textField with the value entered in the input popup.
 * isVoltageInput picks a branch, but both branches open the same titled popup with the same
 * handler.
 */
private fun analogInputInclinationSettingCallback(button: Button, textField: TextField, isVoltageInput: Boolean) {

    // Input side of the proportion popup: a float result replaces the field text, e.g. 12.0
    // becomes "12.0", and a null result leaves it unchanged.
    if (!isVoltageInput) {
        fx { popupView.userInputPopup("내부입력비례값 설정", "", "", "", UserInputDataType.FLOAT).let {
            if (it != null) textField.text = it.toString()
        } }
    } else {
        fx { popupView.userInputPopup("내부입력비례값 설정", "", "", "", UserInputDataType.FLOAT).let {
            if (it != null) textField.text = it.toString()
        } }
    }
}

    // Validates the output and input ports and their voltage and current ranges.
    // Shows a warning and returns false on the first failed check.
    override suspend fun onBeforeSave(isNew: Boolean, item: WeldingMachine): Boolean {

        // Disabled ports are left out of every port-number check below.
        val isEnabledOutputPort: (PortInfo) -> Boolean = { outputPort ->
            outputPort.enable
        }
        // A lazy sequence over the list; each chain below iterates it again from the start, so the
        // digital and analog filters both see every enabled port.
        val enabledOutputPorts = item.outputPorts.asSequence()
            .filter(isEnabledOutputPort)

        val isDigitalOutputPort: (PortInfo) -> Boolean = { outputPort ->
            outputPort.signalType == SignalType.DIGITAL
        }
        // A port number of -1 marks an unset port; the same value comes from
        // portConvertStringToInt for unknown names and is shown as text by the digital converter.
        val digitalOutputPortNumber: (PortInfo) -> Int = { it.portNum }
        val enabledDigitalOutputPorts = enabledOutputPorts
            .filter(isDigitalOutputPort)
            .map(digitalOutputPortNumber)
            .toList()

        // The unset check runs before the duplicate check, so [3, -1, -1] reports the unset
        // message rather than the duplicate one.
        if (enabledDigitalOutputPorts.contains(-1)) {
            popupView.warningMessage(template.get("MSG_COM_VAL_037"))
            return false
        }
        // Only enabled digital ports are compared, so two ports on number 5 pass when one of them
        // is disabled.
        if (enabledDigitalOutputPorts.isDuplicated()) {
            popupView.warningMessage(template.get("MSG_COM_VAL_036"))
            return false
        }

        val isAnalogOutputPort: (PortInfo) -> Boolean = { outputPort ->
            outputPort.signalType == SignalType.ANALOG
        }
        val analogOutputPortNumber: (PortInfo) -> Int = { it.portNum }
        val enabledAnalogOutputPorts = enabledOutputPorts
            .filter(isAnalogOutputPort)
            .map(analogOutputPortNumber)
            .toList()

        if (enabledAnalogOutputPorts.contains(-1)) {
            popupView.warningMessage(template.get("MSG_COM_VAL_037"))
            return false
        }
        if (enabledAnalogOutputPorts.isDuplicated()) {
            popupView.warningMessage(template.get("MSG_COM_VAL_036"))
            return false
        }

        if (item.outputVoltageInclination.isBlank() || item.outputCurrentInclination.isBlank()) {
            popupView.warningMessage(
                template.get(
                    "MSG_WORKCELL_VAL_149", messages["W_TP_01971_01"]))
            return false
        }

        if (item.outputVoltageOffset.isBlank() || item.outputCurrentOffset.isBlank()) {
            popupView.warningMessage(
                template.get(
                    "MSG_WORKCELL_VAL_149", messages["W_TP_00502_01"]))
            return false
        }

        if (item.outputVoltageMin.isBlank() || item.outputVoltageMax.isBlank() ||
            item.outputCurrentMin.isBlank() || item.outputCurrentMax.isBlank()) {
            popupView.warningMessage(
                template.get(
                    "MSG_WORKCELL_VAL_149", messages["W_TP_00392_01"]))
            return false
        }

        // Min greater than max and min equal to max get separate messages; after both pass, max
        // minus min is positive for the offset check.
        if (item.outputVoltageMin.toDouble() > item.outputVoltageMax.toDouble()) {
            popupView.warningMessage(
                template.get(
                    "MSG_WORKCELL_VAL_151", messages["W_TP_00941_01"] + " " + messages["W_TP_00392_01"],
                    messages["W_TP_00427_01"], messages["W_TP_00419_01"]
                )
            )
            return false
        }
        // Equal bounds are rejected apart from the order check, e.g. min 5.0 and max 5.0 would
        // otherwise leave a zero span.
        if (item.outputVoltageMin.toDouble() == item.outputVoltageMax.toDouble()) {
            popupView.warningMessage(
                template.get(
                    "MSG_WORKCELL_VAL_157", messages["W_TP_00941_01"] + " " + messages["W_TP_00392_01"],
                    messages["W_TP_00427_01"], messages["W_TP_00419_01"]
                )
            )
            return false
        }

        if (item.outputCurrentMin.toDouble() > item.outputCurrentMax.toDouble()) {
            popupView.warningMessage(
                template.get(
                    "MSG_WORKCELL_VAL_151", messages["W_TP_00170_02"] + " " + messages["W_TP_00392_01"],
                    messages["W_TP_00427_01"], messages["W_TP_00419_01"]
                )
            )
            return false
        }
        if (item.outputCurrentMin.toDouble() == item.outputCurrentMax.toDouble()) {
            popupView.warningMessage(
                template.get(
                    "MSG_WORKCELL_VAL_157", messages["W_TP_00170_02"] + " " + messages["W_TP_00392_01"],
                    messages["W_TP_00427_01"], messages["W_TP_00419_01"]
                )
            )
            return false
        }

        // The offset may not exceed the span: with min 0.0 and max 10.0, an offset of 12.0 fails,
        // while 10.0 passes because the test is strictly greater.
        if (item.outputVoltageOffset.toDouble() > item.outputVoltageMax.toDouble() - item.outputVoltageMin.toDouble()) {
            popupView.warningMessage(
                template.get("MSG_WORKCELL_VAL_184")
            )
            return false
        }

        // Same span rule for current: min 4.0 and max 20.0 allow offsets up to 16.0.
        if (item.outputCurrentOffset.toDouble() > item.outputCurrentMax.toDouble() - item.outputCurrentMin.toDouble()) {
            popupView.warningMessage(
                template.get("MSG_WORKCELL_VAL_184")
            )
            return false
        }

        // Inputs use the same rule as outputs: disabled ports are ignored.
        val isEnabledInputPort: (PortInfo) -> Boolean = { inputPort ->
            inputPort.enable
        }
        // Unlike the outputs, inputs are checked only for analog ports; the input field checks
        // below depend on the per-index enable flags, not on signal type.
        val enabledInputPorts = item.inputPorts.asSequence()
            .filter(isEnabledInputPort)

        val isAnalogInputPort: (PortInfo) -> Boolean = { inputPort ->
            inputPort.signalType == SignalType.ANALOG
        }
        val analogInputPortNumber: (PortInfo) -> Int = { it.portNum }
        val enabledAnalogInputPorts = enabledInputPorts
            .filter(isAnalogInputPort)
            .map(analogInputPortNumber)
            .toList()

        // Same sentinel and duplicate rules as the outputs, limited to enabled analog input ports.
        if (enabledAnalogInputPorts.contains(-1)) {
            popupView.warningMessage(template.get("MSG_COM_VAL_037"))
            return false
        }
        if (enabledAnalogInputPorts.isDuplicated()) {
            popupView.warningMessage(template.get("MSG_COM_VAL_036"))
            return false
        }

        // Index 0 gates the input voltage fields and index 1 the current fields. This expects
        // inputPorts to hold at least two entries. Only the enable flag is checked here.
        if (item.inputPorts[0].enable) {
            // Only the voltage input values are checked here; when index 0 is disabled they can
            // stay blank and still save.
            if (item.inputVoltageInclination.isBlank()) {
                popupView.warningMessage(
                    template.get(
                        "MSG_WORKCELL_VAL_149", messages["W_TP_01971_01"]))
                return false
            }

            if (item.inputVoltageOffset.isBlank()) {
                popupView.warningMessage(
                    template.get(
                        "MSG_WORKCELL_VAL_149", messages["W_TP_00502_01"]))
                return false
            }

            if (item.inputVoltageMin.isBlank() || item.inputVoltageMax.isBlank()) {
                popupView.warningMessage(
                    template.get(
                        "MSG_WORKCELL_VAL_149", messages["W_TP_00392_01"]))
                return false
            }

            // Mirrors the output voltage order check, with the same message keys, for the input
            // voltage range.
            if (item.inputVoltageMin.toDouble() > item.inputVoltageMax.toDouble()) {
                popupView.warningMessage(
                    template.get(
                        "MSG_WORKCELL_VAL_151", messages["W_TP_00941_01"] + " " + messages["W_TP_00392_01"],
                        messages["W_TP_00427_01"], messages["W_TP_00419_01"]
                    )
                )
                return false
            }
            if (item.inputVoltageMin.toDouble() == item.inputVoltageMax.toDouble()) {
                popupView.warningMessage(
                    template.get(
                        "MSG_WORKCELL_VAL_157", messages["W_TP_00941_01"] + " " + messages["W_TP_00392_01"],
                        messages["W_TP_00427_01"], messages["W_TP_00419_01"]
                    )
                )
                return false
            }

            // Input voltage offset must fit within max minus min, e.g. min 1.0 and max 9.0 allow
            // at most 8.0.
            if (item.inputVoltageOffset.toDouble() > item.inputVoltageMax.toDouble() - item.inputVoltageMin.toDouble()) {
                popupView.warningMessage(
                    template.get("MSG_WORKCELL_VAL_184")
                )
                return false
            }
        }

        // The current input values are checked only while index 1 is enabled, on its own and apart
        // from the voltage input.
        if (item.inputPorts[1].enable) {
            if (item.inputCurrentInclination.isBlank()) {
                popupView.warningMessage(
                    template.get(
                        "MSG_WORKCELL_VAL_149", messages["W_TP_01971_01"]))
                return false
            }

            if (item.inputCurrentOffset.isBlank()) {
                popupView.warningMessage(
                    template.get(
                        "MSG_WORKCELL_VAL_149", messages["W_TP_00502_01"]))
                return false
            }

            if (item.inputCurrentMin.isBlank() || item.inputCurrentMax.isBlank()) {
                popupView.warningMessage(
                    template.get(
                        "MSG_WORKCELL_VAL_149", messages["W_TP_00392_01"]))
                return false
            }

            if (item.inputCurrentMin.toDouble() > item.inputCurrentMax.toDouble()) {
                popupView.warningMessage(
                    template.get(
                        "MSG_WORKCELL_VAL_151", messages["W_TP_00170_02"] + " " + messages["W_TP_00392_01"],
                        messages["W_TP_00427_01"], messages["W_TP_00419_01"]
                    )
                )
                return false
            }
            if (item.inputCurrentMin.toDouble() == item.inputCurrentMax.toDouble()) {
                popupView.warningMessage(
                    template.get(
                        "MSG_WORKCELL_VAL_157", messages["W_TP_00170_02"] + " " + messages["W_TP_00392_01"],
                        messages["W_TP_00427_01"], messages["W_TP_00419_01"]
                    )
                )
                return false
            }

            // Last check; e.g. current min 0.0 and max 50.0 reject an offset of 50.5.
            if (item.inputCurrentOffset.toDouble() > item.inputCurrentMax.toDouble() - item.inputCurrentMin.toDouble()) {
                popupView.warningMessage(
                    template.get("MSG_WORKCELL_VAL_184")
                )
                return false
            }
        }

        // Reached only when every enabled port and every required field passed, in the order
        // above.
        return true
    }

    /**
     * Shows the alert only when deletion is refused; the returned flag alone decides whether the
     * delete goes ahead.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun onBeforeDelete(item: WeldingMachine): Boolean {

        // Every child of the workcell manager is searched, and only WeldingConditionItem entries
        // are kept.
        val workCellManager = io.engine.workCellManager
        // The machine can only be deleted if no welding condition still refers to it
        val canDelete =
            !workCellManager.childAll().asSequence()
                .filter { it is WeldingConditionItem }
                .map(WeldingMachineIdOf)
                .contains(parameter.item.id)
        // The id compared is parameter.item.id, which may differ from the item argument; any
        // matching condition blocks the delete.
        if (!canDelete) {
            val weldingConditionItemName = messages["W_TP_01979_01"]
            popupView.customListItemAlertPopup(
                messages["W_TP_01122_01"],
                messages["W_TP_02112_01"],
                listOf(
                    weldingConditionItemName
                )
            )
        }
        // True only when no WeldingConditionItem maps to this machine's id.
        return canDelete
    }

    /**
     * Maps the fixed names to channel 1 or 2 whatever their type: "1_Voltage" and "1_Current" both
     * give 1, "2_Voltage" gives 2, and any other name, such as the input list's first entry or a
     * capsule name, gives -1.
     */
    internal fun portConvertStringToInt(port: String): Int {
        return when (port) {
            "1_Current" -> 1
            "2_Current" -> 2
            "1_Voltage" -> 1
            "2_Voltage" -> 2
            else -> -1
        }
    }

    /**
     * Runs at construction after the property initializers above it, which must stay above it,
     * because the models and port lists they create are used here. Both lookup ids must exist in
     * the FXML, or lookup returns null and hide throws.
     */
    init {
        // The page shows the welding machine's block only (the fxml also holds the analog machine's).
        listOf("#fxAnalogMachineBox", "#btnArcAction").forEach { root.lookup(it).hide() }
        //anlaog output
        fxOutputVoltagePort.selectionModel.selectedItemProperty().onChange {
            // Registered before the bind below, so a value put in by the binding also sets the
            // unit label and port type; e.g. "2_Current" gives "V/mA" and CURRENT.
            if (it == "1_Current" || it == "2_Current") {
                outputVoltageInclinationSymbol.text = "V/mA"
                analogOutputModel.voltagePortType.value = AnalogType.CURRENT
            } else {
                outputVoltageInclinationSymbol.text = "V/V"
                analogOutputModel.voltagePortType.value = AnalogType.VOLTAGE
            }
        }
        // Attaches the proportion help to the output button inside contentsRoot; the input button
        // gets the same topic later.
        fxOutputInclination.helpPopup(contentsRoot as Pane, messages["W_TP_01971_01"], HelpRepository.wcm("Welding_Inclination"))

        // The combo box is bound to the model port and then given the shared list, so selections
        // and loaded values use the same port names.
        fxOutputVoltagePort.bind(analogOutputModel.voltagePort)
        fxOutputVoltagePort.items = analogOutputPortsList
        fxOutputVoltagePort.applySidePopup(messages["W_TP_00590_01"])
        fxOutputVoltageInclination.bind(analogOutputModel.voltageInclination)
        // Proportion fields get 0.1 and 1000.0 as bounds; both input proportion fields use the
        // same values.
        fxOutputVoltageInclination.applyPositiveOneDecimalPlaceFieldWithLength(SimpleObjectProperty(0.1), SimpleObjectProperty(1000.0))
        fxOutputVoltageOffset.bind(analogOutputModel.voltageOffset)
        // Offsets get -1000.0 to 1000.0, so negative offsets are accepted here; onBeforeSave then
        // checks only the upper limit against the span.
        fxOutputVoltageOffset.applyOneDecimalPlaceField(SimpleObjectProperty(-1000.0), SimpleObjectProperty(1000.0))
        fxOutputVoltageMin.bind(analogOutputModel.voltageMin)
        // Min and max each get 0.0 to 9999.0 alone; their order and equality are checked only in
        // onBeforeSave.
        fxOutputVoltageMin.applyOneDecimalPlaceField(SimpleObjectProperty(0.0), SimpleObjectProperty(9999.0))
        fxOutputVoltageMax.bind(analogOutputModel.voltageMax)
        fxOutputVoltageMax.applyOneDecimalPlaceField(SimpleObjectProperty(0.0), SimpleObjectProperty(9999.0))

        // Same rule for the current output: a "_Current" port gives "A/mA" and CURRENT, any other
        // value gives "A/V" and VOLTAGE.
        fxOutputCurrentPort.selectionModel.selectedItemProperty().onChange {
            if (it == "1_Current" || it == "2_Current") {
                outputCurrentInclinationSymbol.text = "A/mA"
                analogOutputModel.currentPortType.value = AnalogType.CURRENT
            } else {
                outputCurrentInclinationSymbol.text = "A/V"
                analogOutputModel.currentPortType.value = AnalogType.VOLTAGE
            }
        }
        fxOutputCurrentPort.bind(analogOutputModel.currentPort)
        fxOutputCurrentPort.items = analogOutputPortsList
        fxOutputCurrentPort.applySidePopup(messages["W_TP_00590_01"])
        fxOutputCurrentInclination.bind(analogOutputModel.currentInclination)
        fxOutputCurrentInclination.applyPositiveOneDecimalPlaceFieldWithLength(SimpleObjectProperty(0.1), SimpleObjectProperty(1000.0))
        fxOutputCurrentOffset.bind(analogOutputModel.currentOffset)
        fxOutputCurrentOffset.applyOneDecimalPlaceField(SimpleObjectProperty(-1000.0), SimpleObjectProperty(1000.0))
        fxOutputCurrentMin.bind(analogOutputModel.currentMin)
        fxOutputCurrentMin.applyOneDecimalPlaceField(SimpleObjectProperty(0.0), SimpleObjectProperty(9999.0))
        fxOutputCurrentMax.bind(analogOutputModel.currentMax)
        fxOutputCurrentMax.applyOneDecimalPlaceField(SimpleObjectProperty(0.0), SimpleObjectProperty(9999.0))

        //analog input
        fxInputVoltagePort.selectionModel.selectedItemProperty().onChange {
            // Unlike the outputs, the input side has a third case: the leading list entry, a
            // capsule name or null all go to else, which clears the enable flag.
            when (it) {
                "1_Current", "2_Current" -> {
                    analogInputModel.voltagePortEnable.value = true
                    inputVoltageInclinationSymbol.text = "V/mA"
                    analogInputModel.voltagePortType.value = AnalogType.CURRENT
                }
                "1_Voltage", "2_Voltage" -> {
                    analogInputModel.voltagePortEnable.value = true
                    inputVoltageInclinationSymbol.text = "V/V"
                    analogInputModel.voltagePortType.value = AnalogType.VOLTAGE
                }
                else -> {
                    // The port type is left as it was in this branch; only the enable flag and the
                    // bare "V/" label change.
                    analogInputModel.voltagePortEnable.value = false
                    inputVoltageInclinationSymbol.text = "V/"
                }
            }
            // The three value boxes follow the enable flag just set, so choosing the leading list
            // entry greys out proportion, offset and limits together.
            val canSet = analogInputModel.voltagePortEnable.value
            fxInputVoltageInclinationBox.disable(!canSet)
            fxInputVoltageOffsetBox.disable(!canSet)
            fxInputVoltageLimitsBox.disable(!canSet)
        }
        // Same help topic and title as the output proportion button, shown for the input
        // proportion button.
        fxInputInclination.helpPopup(contentsRoot as Pane, messages["W_TP_01971_01"], HelpRepository.wcm("Welding_Inclination"))
        fxInputVoltagePort.bind(analogInputModel.voltagePort)
        fxInputVoltagePort.items = analogInputPortsList
        fxInputVoltagePort.applySidePopup(messages["W_TP_00590_01"])
        fxInputVoltageInclination.bind(analogInputModel.voltageInclination)
        // Same bounds as the output proportion fields: 0.1 to 1000.0.
        fxInputVoltageInclination.applyPositiveOneDecimalPlaceFieldWithLength(SimpleObjectProperty(0.1), SimpleObjectProperty(1000.0))
        fxInputVoltageOffset.bind(analogInputModel.voltageOffset)
        fxInputVoltageOffset.applyOneDecimalPlaceField(SimpleObjectProperty(-1000.0), SimpleObjectProperty(1000.0))
        fxInputVoltageMin.bind(analogInputModel.voltageMin)
        fxInputVoltageMin.applyOneDecimalPlaceField(SimpleObjectProperty(0.0), SimpleObjectProperty(9999.0))
        fxInputVoltageMax.bind(analogInputModel.voltageMax)
        fxInputVoltageMax.applyOneDecimalPlaceField(SimpleObjectProperty(0.0), SimpleObjectProperty(9999.0))

        fxInputCurrentPort.selectionModel.selectedItemProperty().onChange {
            when (it) {
                "1_Current", "2_Current" -> {
                    analogInputModel.currentPortEnable.value = true
                    inputCurrentInclinationSymbol.text = "A/mA"
                    analogInputModel.currentPortType.value = AnalogType.CURRENT
                }
                "1_Voltage", "2_Voltage" -> {
                    analogInputModel.currentPortEnable.value = true
                    inputCurrentInclinationSymbol.text = "A/V"
                    analogInputModel.currentPortType.value = AnalogType.VOLTAGE
                }
                else -> {
                    analogInputModel.currentPortEnable.value = false
                    inputCurrentInclinationSymbol.text = "A/"
                }
            }
            val canSet = analogInputModel.currentPortEnable.value
            fxInputCurrentInclinationBox.disable(!canSet)
            fxInputCurrentOffsetBox.disable(!canSet)
            fxInputCurrentLimitsBox.disable(!canSet)
        }
        fxInputCurrentPort.bind(analogInputModel.currentPort)
        fxInputCurrentPort.items = analogInputPortsList
        fxInputCurrentPort.applySidePopup(messages["W_TP_00590_01"])
        fxInputCurrentInclination.bind(analogInputModel.currentInclination)
        fxInputCurrentInclination.applyPositiveOneDecimalPlaceFieldWithLength(SimpleObjectProperty(0.1), SimpleObjectProperty(1000.0))
        fxInputCurrentOffset.bind(analogInputModel.currentOffset)
        fxInputCurrentOffset.applyOneDecimalPlaceField(SimpleObjectProperty(-1000.0), SimpleObjectProperty(1000.0))
        fxInputCurrentMin.bind(analogInputModel.currentMin)
        fxInputCurrentMin.applyOneDecimalPlaceField(SimpleObjectProperty(0.0), SimpleObjectProperty(9999.0))
        fxInputCurrentMax.bind(analogInputModel.currentMax)
        fxInputCurrentMax.applyOneDecimalPlaceField(SimpleObjectProperty(0.0), SimpleObjectProperty(9999.0))

        //digital output
        // offset buttons are enabled only while the output is enabled and a port (not -1) is chosen
        fxFeedForwardToggle.bind(digitalOutputModel.feedForwardEnabled)
        // The port box is usable only while the feed forward toggle, bound to the same flag, is
        // checked.
        fxFeedForwardPort.enableWhen(digitalOutputModel.feedForwardEnabled)
        fxFeedForwardPort.bind(digitalOutputModel.feedForwardPort)
        fxFeedForwardPort.items = digitalPortsList.asObservable()
        fxFeedForwardPort.applySidePopup(messages["W_TP_00590_01"])
        // The converter shows -1 as a message text and other values as digits; since fromString
        // always throws, these combo boxes must not become editable.
        fxFeedForwardPort.converter = ControllerDigitlaPortConverter
        // Both parts are live bindings: with the toggle on and port 7 the button is enabled;
        // setting the port to -1 disables it again.
        fxFeedForwardOffsetOn.enableWhen(digitalOutputModel.feedForwardEnabled.and(booleanBinding(digitalOutputModel.feedForwardPort) { value != -1 }))
        fxFeedForwardOffsetOn.actionFx {
            // Feed forward On sends Digital.On straight to the engine client on the current model
            // port; the other buttons go through helper methods.
            io.engine.client.sendControllerSignal(digitalOutputModel.feedForwardPort.value, Digital.On)
        }
        fxFeedForwardOffsetOff.enableWhen(digitalOutputModel.feedForwardEnabled.and(booleanBinding(digitalOutputModel.feedForwardPort) { value != -1 }))
        fxFeedForwardOffsetOff.actionFx {
            feedForwardOff(it)
        }

        // Feed backward repeats the feed forward wiring: toggle-gated port box, shared digital
        // list, and buttons that need a port other than -1.
        fxFeedBackwardToggle.bind(digitalOutputModel.feedBackwardEnabled)
        fxFeedBackwardPort.enableWhen(digitalOutputModel.feedBackwardEnabled)
        fxFeedBackwardPort.bind(digitalOutputModel.feedBackwardPort)
        fxFeedBackwardPort.items = digitalPortsList.asObservable()
        fxFeedBackwardPort.applySidePopup(messages["W_TP_00590_01"])
        fxFeedBackwardPort.converter = ControllerDigitlaPortConverter
        fxFeedBackwardOffsetOn.enableWhen(digitalOutputModel.feedBackwardEnabled.and(booleanBinding(digitalOutputModel.feedBackwardPort) { value != -1 }))
        fxFeedBackwardOffsetOn.actionFx {
            feedBackwardOn(it)
        }
        fxFeedBackwardOffsetOff.enableWhen(digitalOutputModel.feedBackwardEnabled.and(booleanBinding(digitalOutputModel.feedBackwardPort) { value != -1 }))
        fxFeedBackwardOffsetOff.actionFx {
            feedBackwardOff(it)
        }

        // Gas uses the same wiring; here the converter is set before the side popup, unlike the
        // feed blocks.
        fxGasToggle.bind(digitalOutputModel.gasEnabled)
        fxGasPort.enableWhen(digitalOutputModel.gasEnabled)
        fxGasPort.bind(digitalOutputModel.gasPort)
        fxGasPort.items = digitalPortsList.asObservable()
        fxGasPort.converter = ControllerDigitlaPortConverter
        fxGasPort.applySidePopup(messages["W_TP_00590_01"])
        fxGasOffsetOn.enableWhen(digitalOutputModel.gasEnabled.and(booleanBinding(digitalOutputModel.gasPort) { value != -1 }))
        fxGasOffsetOn.actionFx {
            gasOn(it)
        }
        fxGasOffsetOff.enableWhen(digitalOutputModel.gasEnabled.and(booleanBinding(digitalOutputModel.gasPort) { value != -1 }))
        fxGasOffsetOff.actionFx {
            gasOff(it)
        }

        // With no toggle bound, arcEnabled is only read here, to gate the port box and the two arc
        // buttons.
        fxArcPort.enableWhen(digitalOutputModel.arcEnabled)
        fxArcPort.bind(digitalOutputModel.arcPort)
        fxArcPort.items = digitalPortsList.asObservable()
        fxArcPort.converter = ControllerDigitlaPortConverter
        fxArcPort.applySidePopup(messages["W_TP_00590_01"])
        // The arc buttons need both arcEnabled and a port other than -1, like the other digital
        // outputs.
        fxArcOffsetOn.enableWhen(digitalOutputModel.arcEnabled.and(booleanBinding(digitalOutputModel.arcPort) { value != -1 }))
        fxArcOffsetOn.actionFx {
            arcOn(it)
        }
        fxArcOffsetOff.enableWhen(digitalOutputModel.arcEnabled.and(booleanBinding(digitalOutputModel.arcPort) { value != -1 }))
        fxArcOffsetOff.actionFx {
            arcOff(it)
        }
    }

    /**
     * Display-only converter shared by the four digital port combo boxes.
     */
    object ControllerDigitlaPortConverter : StringConverter<Int>() {
        /**
         * Compares with -1 only; a null value is not equal to -1 and is shown as the text "null".
         */
        override fun toString(value: Int?): String = if (value == -1) FX.messages["W_TP_00716_01"] else "$value"

        /**
         * Text is never parsed back to a port; any call throws NotSupportedConverterException.
         */
        override fun fromString(string: String?): Int {
            throw NotSupportedConverterException
        }
    }
}
