/*
 * Edits the signal setup of an analog welding machine: two analog outputs, two analog inputs and
 * five digital outputs, each held in a small model that the FXML controls bind to. onDock copies
 * the stored item into these models, then binds newItem to a builder that rebuilds the edited copy
 * whenever any listed model property changes. The init blocks run once at construction. They fill
 * the shared port lists and wire each control, so that picking a port sets the unit labels, port
 * type, clamp limits and enablement, then clamps the entered range. Before the item is saved,
 * onBeforeSave checks it and stops at the first failure with a warning. For an existing machine it
 * also refreshes the error flag of each welding condition that points at this machine.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import javafx.scene.input.MouseEvent
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingMachine

import javafx.application.Platform
import javafx.geometry.Pos

import tornadofx.*
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.engine.IoController
import dra.engine.unit.extensions.UnitField
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemEditView
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.TextField
import dra.engine.unit.extensions.MeterPerMinute
import dra.fx.fx
import javafx.beans.property.SimpleObjectProperty
import javafx.collections.FXCollections
import javafx.collections.ObservableList
import dra.common.isDuplicated
import dra.common.template
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingConditionItem
import tornadofx.get
import dra.common.NotSupportedConverterException
import dra.common.combobox.applySidePopup
import dra.common.textfield.applyOneDecimalPlaceField
import dra.common.textfield.applyPositiveOneDecimalPlaceFieldWithLength
import dra.dsl.workcell.static_.peripherals.welding.AnalogType
import dra.dsl.workcell.SignalType
import dra.engine.unit.extensions.applyThreeDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.enableWhen
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.touchArm
import javafx.util.StringConverter
import tornadofx.FX
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.enableWhen
import tornadofx.observableListOf
import tornadofx.onChange

/**
 * Generic over AnalogWeldingMachine. The base class supplies parameter, newItem,
 * workspaceController and the save/delete hooks that this view overrides.
 */
class AnalogWeldingMachineEditView: BaseWorkcellItemEditView<AnalogWeldingMachine>() {

    /**
     * The four analog models each carry portEnable, port, portType and the string range fields
     * valueForMin, min, valueForMax and max. They are the single source read by the controls, the
     * newItem binding and the range checks in onBeforeSave.
     */
    internal val analogOutputVoltageModel = AnalogWeldingMachineAnalogSignalModel()
    internal val analogOutputWFSpeedModel = AnalogWeldingMachineAnalogSignalModel()
    internal val analogInputVoltageModel = AnalogWeldingMachineAnalogSignalModel()
    internal val analogInputCurrentModel = AnalogWeldingMachineAnalogSignalModel()
    /**
     * The five digital models only carry enable and port. They map to outputPorts indices 2
     * through 6 of the item, in the order inching plus, inching minus, gas test, arc and blow out
     * torch.
     */
    internal val digitalOutputInchingPlusModel = AnalogWeldingMachineDigitalSignalModel()
    internal val digitalOutputInchingMinusModel = AnalogWeldingMachineDigitalSignalModel()
    internal val digitalOutputGasTestModel = AnalogWeldingMachineDigitalSignalModel()
    internal val digitalOutputArcModel = AnalogWeldingMachineDigitalSignalModel()
    internal val digitalOutputBlowOutTorchModel = AnalogWeldingMachineDigitalSignalModel()

    /**
     * Off the FX application thread, onDock is queued with runLater, so super.show() can run
     * before the models have been filled.
     */
    override fun show() {
        if(Platform.isFxApplicationThread()) {
            onDock()
        } else {
            runLater { onDock() }
        }
        super.show()
    }

    /**
     * Refills every model from parameter.item and then rebinds newItem. Each call replaces the
     * previous binding, so the edited copy always tracks the latest models.
     */
    override fun onDock() {
        super.onDock()

        fx {
            // The change flag is cleared before the models are refilled from the stored item.
            workspaceController.isChange.set(false)

            // Both analog outputs are always marked enabled here. The port listener in init can
            // still turn portEnable off when the selected port matches none of the known names.
            analogOutputVoltageModel.portEnable.value = true
            analogOutputVoltageModel.port.value = parameter.item.analogOutputVoltage.port
            analogOutputVoltageModel.valueForMin.value = parameter.item.analogOutputVoltage.valueForMin
            analogOutputVoltageModel.min.value = parameter.item.analogOutputVoltage.min
            analogOutputVoltageModel.valueForMax.value = parameter.item.analogOutputVoltage.valueForMax
            analogOutputVoltageModel.max.value = parameter.item.analogOutputVoltage.max

            analogOutputWFSpeedModel.portEnable.value = true
            analogOutputWFSpeedModel.port.value = parameter.item.analogOutputWFSpeed.port
            analogOutputWFSpeedModel.valueForMin.value = parameter.item.analogOutputWFSpeed.valueForMin
            analogOutputWFSpeedModel.min.value = parameter.item.analogOutputWFSpeed.min
            analogOutputWFSpeedModel.valueForMax.value = parameter.item.analogOutputWFSpeed.valueForMax
            analogOutputWFSpeedModel.max.value = parameter.item.analogOutputWFSpeed.max

            // The input enable flags come from inputPorts[0] and [1]. portEnable is set before
            // port, so if setting port changes the combo selection, the port listener's portEnable
            // value replaces this one.
            analogInputVoltageModel.portEnable.value = parameter.item.inputPorts[0].enable
            analogInputVoltageModel.port.value = parameter.item.analogInputVoltage.port
            analogInputVoltageModel.valueForMin.value = parameter.item.analogInputVoltage.valueForMin
            analogInputVoltageModel.min.value = parameter.item.analogInputVoltage.min
            analogInputVoltageModel.valueForMax.value = parameter.item.analogInputVoltage.valueForMax
            analogInputVoltageModel.max.value = parameter.item.analogInputVoltage.max

            analogInputCurrentModel.portEnable.value = parameter.item.inputPorts[1].enable
            analogInputCurrentModel.port.value = parameter.item.analogInputCurrent.port
            analogInputCurrentModel.valueForMin.value = parameter.item.analogInputCurrent.valueForMin
            analogInputCurrentModel.min.value = parameter.item.analogInputCurrent.min
            analogInputCurrentModel.valueForMax.value = parameter.item.analogInputCurrent.valueForMax
            analogInputCurrentModel.max.value = parameter.item.analogInputCurrent.max

            // Index 2 of outputPorts is inching plus. onBeforeSave reads the same indices 2 to 6,
            // so the mapping must stay the same in both places.
            digitalOutputInchingPlusModel.enable.value = parameter.item.outputPorts[2].enable
            digitalOutputInchingPlusModel.port.value = parameter.item.outputPorts[2].portNum

            digitalOutputInchingMinusModel.enable.value = parameter.item.outputPorts[3].enable
            digitalOutputInchingMinusModel.port.value = parameter.item.outputPorts[3].portNum

            digitalOutputGasTestModel.enable.value = parameter.item.outputPorts[4].enable
            digitalOutputGasTestModel.port.value = parameter.item.outputPorts[4].portNum

            digitalOutputArcModel.enable.value = parameter.item.outputPorts[5].enable
            digitalOutputArcModel.port.value = parameter.item.outputPorts[5].portNum

            digitalOutputBlowOutTorchModel.enable.value = parameter.item.outputPorts[6].enable
            digitalOutputBlowOutTorchModel.port.value = parameter.item.outputPorts[6].portNum

            // nonNullObjectBinding recomputes only when one of the listed observables changes. Any
            // model property the builder reads must appear in this list, or edits to it will not
            // reach newItem.
            newItem.bind(nonNullObjectBinding(
                    //analog outputs
                    analogOutputVoltageModel.portEnable, analogOutputVoltageModel.port, analogOutputVoltageModel.valueForMin,
                    analogOutputVoltageModel.min, analogOutputVoltageModel.valueForMax, analogOutputVoltageModel.max,
                    analogOutputWFSpeedModel.portEnable, analogOutputWFSpeedModel.port, analogOutputWFSpeedModel.valueForMin,
                    analogOutputWFSpeedModel.min, analogOutputWFSpeedModel.valueForMax, analogOutputWFSpeedModel.max,
                    //analog inputs
                    analogInputVoltageModel.portEnable, analogInputVoltageModel.port, analogInputVoltageModel.valueForMin,
                    analogInputVoltageModel.min, analogInputVoltageModel.valueForMax, analogInputVoltageModel.max,
                    analogInputCurrentModel.portEnable, analogInputCurrentModel.port, analogInputCurrentModel.valueForMin,
                    analogInputCurrentModel.min, analogInputCurrentModel.valueForMax, analogInputCurrentModel.max,
                    //digital outputs
                    digitalOutputInchingPlusModel.enable, digitalOutputInchingPlusModel.port,
                    digitalOutputInchingMinusModel.enable, digitalOutputInchingMinusModel.port,
                    digitalOutputGasTestModel.enable, digitalOutputGasTestModel.port,
                    digitalOutputArcModel.enable, digitalOutputArcModel.port,
                    digitalOutputBlowOutTorchModel.enable, digitalOutputBlowOutTorchModel.port
            ) {
                // The edited copy of the item, built from the models by the onDock output binding.
                OnDockOutputBinding(OnDockHandler(this@AnalogWeldingMachineEditView))(this)
            })
        }

    }
    /**
     * The FXML layout is shared with another welding machine page. The second init block hides the
     * blocks this page does not use.
     */
    override val root: Parent by fxml2("/fxml/workcellmanager/PeripheralWeldingMachineSettingEditView.fxml")

    /**
     * Gives onBeforeSave access to the engine's work cell manager, which it uses to find and
     * update welding conditions.
     */
    val io: IoController by inject()

    /**
     * Shows every validation warning raised by onBeforeSave.
     */
    val popupView: PopupView by inject()

    // Controls bound from the FXML layout
    val fxAnalogOutputVoltagePort: ComboBox<String> by fxid()

    val fxAnalogOutputVoltageValueForMin: TextField by fxid()

    val fxAnalogOutputVoltageMin: TextField by fxid()

    val fxAnalogOutputVoltageMinSymbol: Label by fxid()

    val fxAnalogOutputVoltageValueForMax: TextField by fxid()

    val fxAnalogOutputVoltageMax: TextField by fxid()

    val fxAnalogOutputVoltageMaxSymbol: Label by fxid()

    val fxAnalogOutputWFSpeedPort: ComboBox<String> by fxid()

    /**
     * Wire feed speed bounds are unit fields in meters per minute. They get three decimal places,
     * while the other range fields get one decimal place.
     */
    val fxAnalogOutputWFSpeedValueForMin: UnitField<MeterPerMinute, TextField> by fxidUnitTextField()

    val fxAnalogOutputWFSpeedValueForMinSymbol: Label by fxid()

    val fxAnalogOutputWFSpeedMin: TextField by fxid()

    val fxAnalogOutputWFSpeedMinSymbol: Label by fxid()

    val fxAnalogOutputWFSpeedValueForMax: UnitField<MeterPerMinute, TextField> by fxidUnitTextField()

    val fxAnalogOutputWFSpeedValueForMaxSymbol: Label by fxid()

    val fxAnalogOutputWFSpeedMax: TextField by fxid()

    val fxAnalogOutputWFSpeedMaxSymbol: Label by fxid()

    val fxAnalogInputVoltagePort: ComboBox<String> by fxid()

    val fxAnalogInputVoltageValueForMin: TextField by fxid()

    val fxAnalogInputVoltageMin: TextField by fxid()

    val fxAnalogInputVoltageMinSymbol: Label by fxid()

    val fxAnalogInputVoltageValueForMax: TextField by fxid()

    val fxAnalogInputVoltageMax: TextField by fxid()

    val fxAnalogInputVoltageMaxSymbol: Label by fxid()

    val fxAnalogInputCurrentPort: ComboBox<String> by fxid()

    val fxAnalogInputCurrentValueForMin: TextField by fxid()

    val fxAnalogInputCurrentMin: TextField by fxid()

    val fxAnalogInputCurrentMinSymbol: Label by fxid()

    val fxAnalogInputCurrentValueForMax: TextField by fxid()

    val fxAnalogInputCurrentMax: TextField by fxid()

    val fxAnalogInputCurrentMaxSymbol: Label by fxid()

    val fxInchingPlusToggle: CheckBox by fxid()

    val fxInchingPlusPort: ComboBox<Int> by fxid()

    val btnInchingPlusAction: Button by fxid()

    val fxInchingMinusToggle: CheckBox by fxid()

    val fxInchingMinusPort: ComboBox<Int> by fxid()

    companion object {
        // The clamp range applied when a current port is selected, shown in mA.
        private const val CURRENT_MIN = 4.0
        private const val CURRENT_MAX = 20.0

        // The clamp range applied when a voltage port is selected, shown in V.
        private const val VOLTAGE_MIN = 0.0
        private const val VOLTAGE_MAX = 10.0
    }

    private val btnInchingMinusAction: Button by fxid()

    private val fxGasTestPort: ComboBox<Int> by fxid()

    private val btnGasTestAction: Button by fxid()

    private val fxArcPort: ComboBox<Int> by fxid()

    private val btnArcAction: Button by fxid()

    private val fxBlowOutTorchToggle: CheckBox by fxid()

    private val fxBlowOutTorchPort: ComboBox<Int> by fxid()

    private val btnBlowOutTorchAction: Button by fxid()

    /**
     * Output combo boxes can only choose one of the four port names, so they never hold an entry
     * for "not used".
     */
    private val analogOutputPortsList: ObservableList<String> = FXCollections.observableArrayList<String>()

    private val analogInputPortsList: ObservableList<String> = FXCollections.observableArrayList<String>()

    /**
     * Holds the Int values 1 to 16. A bound value of -1 is not in this list and is shown through
     * ControllerDigitalPortConverter.
     */
    private val digitalPortsList: ObservableList<Int> = FXCollections.observableArrayList<Int>()

    private val outputVoltageValueForMinLimit = SimpleObjectProperty<Double>()

    private val outputVoltageValueForMaxLimit = SimpleObjectProperty<Double>()

    /**
     * The Out and In limit properties are written by each port listener from CURRENT_MIN/MAX or
     * VOLTAGE_MIN/MAX. They are read both by the field formatters for min and max and by
     * checkAnalogSignalValueLimit.
     */
    private val outputVoltageOutMinLimit = SimpleObjectProperty<Double>()

    private val outputVoltageOutMaxLimit = SimpleObjectProperty<Double>()

    private val outputWFSpeedValueForMinLimit = SimpleObjectProperty<Double>()

    private val outputWFSpeedValueForMaxLimit = SimpleObjectProperty<Double>()

    private val outputWFSpeedOutMinLimit = SimpleObjectProperty<Double>()

    private val outputWFSpeedOutMaxLimit = SimpleObjectProperty<Double>()

    private val inputVoltageValueForMinLimit = SimpleObjectProperty<Double>()

    private val inputVoltageValueForMaxLimit = SimpleObjectProperty<Double>()

    private val inputVoltageInMinLimit = SimpleObjectProperty<Double>()

    private val inputVoltageInMaxLimit = SimpleObjectProperty<Double>()

    private val inputCurrentValueForMinLimit = SimpleObjectProperty<Double>()

    private val inputCurrentValueForMaxLimit = SimpleObjectProperty<Double>()

    private val inputCurrentInMinLimit = SimpleObjectProperty<Double>()

    private val inputCurrentInMaxLimit = SimpleObjectProperty<Double>()

    /**
     * Only calls through to the base class.
     */
    override fun onUndock() {
        super.onUndock()
    }

    // Validates the analog signals and output ports, then refreshes the error flag
    // of the welding conditions that belong to this machine.
    override suspend fun onBeforeSave(isNew: Boolean, item: AnalogWeldingMachine): Boolean {
        // Each pair gives a model and an index, and the index only picks the two message keys that
        // label it in warnings. forEach is inline, so each return false below leaves onBeforeSave
        // at once, and at most one warning is shown per attempt.
        sequenceOf(
            analogOutputVoltageModel to 0,
            analogOutputWFSpeedModel to 1,
            analogInputVoltageModel to 2,
            analogInputCurrentModel to 3
        ).forEach { (sub, index) ->
            val classification = when (index) {
                // The label is two localized words joined by a space; the keys stay as written.
                0 -> "%s %s".format(messages["W_TP_00149_01"], messages["W_TP_00941_01"])
                1 -> "%s %s".format(messages["W_TP_00149_01"], messages["W_TP_02220_01"])
                2 -> "%s %s".format(messages["W_TP_01973_01"], messages["W_TP_00941_01"])
                3 -> "%s %s".format(messages["W_TP_01973_01"], messages["W_TP_00170_02"])
                else -> ""
            }

            // This check runs before the portEnable test, so a port still holding the literal
            // "Port" blocks saving even when the signal is disabled.
            if(sub.port.value == "Port") {
                popupView.warningMessage(template.get("MSG_WORKCELL_VAL_051", classification))
                return false
            }

            // The range checks run only for enabled signals. A disabled signal may keep blank or
            // inverted bounds.
            if(sub.portEnable.value) {
                // The four blank checks run in a fixed order: valueForMin, min, valueForMax, max.
                // Only the first blank field is reported.
                if(sub.valueForMin.value.isNullOrBlank()) {
                    popupView.warningMessage(
                        template.get("MSG_WORKCELL_VAL_149",
                            "$classification ${messages["W_TP_02203_01"]}")
                    )
                    return false
                }
                if(sub.min.value.isNullOrBlank()) {
                    popupView.warningMessage(
                        template.get("MSG_WORKCELL_VAL_149",
                            "$classification ${messages["W_TP_02218_01"]}")
                    )
                    return false
                }
                if(sub.valueForMax.value.isNullOrBlank()) {
                    popupView.warningMessage(
                        template.get("MSG_WORKCELL_VAL_149",
                            "$classification ${messages["W_TP_02217_01"]}")
                    )
                    return false
                }
                if(sub.max.value.isNullOrBlank()) {
                    popupView.warningMessage(
                        template.get("MSG_WORKCELL_VAL_149",
                            "$classification ${messages["W_TP_02219_01"]}")
                    )
                    return false
                }
                // The value bounds must be strictly increasing. For example, valueForMin "5.0" and
                // valueForMax "3.0" raise VAL_151. Both at "5.0" raise VAL_157, and "3.0" with
                // "5.0" passes.
                if(sub.valueForMin.value.toDouble() > sub.valueForMax.value.toDouble()) {
                    popupView.warningMessage(
                        template.get("MSG_WORKCELL_VAL_151",
                            classification,messages["W_TP_02203_01"],
                            messages["W_TP_02217_01"])
                    )
                    return false
                } else if(sub.valueForMin.value.toDouble() == sub.valueForMax.value.toDouble()) {
                    popupView.warningMessage(
                        template.get("MSG_WORKCELL_VAL_157",
                            classification,messages["W_TP_02203_01"],
                            messages["W_TP_02217_01"])
                    )
                    return false
                }
                // The same strict ordering applies to the signal bounds. Example: a current port
                // with min "20.0" and max "4.0" fails with VAL_151.
                if(sub.min.value.toDouble() > sub.max.value.toDouble()) {
                    popupView.warningMessage(
                        template.get("MSG_WORKCELL_VAL_151",
                            classification,messages["W_TP_02218_01"],
                            messages["W_TP_02219_01"])
                    )
                    return false
                } else if(sub.min.value.toDouble() == sub.max.value.toDouble()) {
                    popupView.warningMessage(
                        template.get("MSG_WORKCELL_VAL_157",
                            classification,messages["W_TP_02218_01"],
                            messages["W_TP_02219_01"])
                    )
                    return false
                }
            }
        }

        // These checks read item, the edited copy, not the models. Any of the five digital outputs
        // that is enabled while still holding port -1 stops the save with its portName.
        listOf(item.outputPorts[2],
            item.outputPorts[3],
            item.outputPorts[4],
            item.outputPorts[5],
            item.outputPorts[6]).forEach {
            // Gas test and arc have no toggle on this page, so their enable flag comes unchanged
            // from the stored item.
            if (it.enable && it.portNum == -1) {
                popupView.warningMessage(template.get("MSG_WORKCELL_VAL_051", it.portName))
                return false
            }
        }

        // All enabled output ports are checked, including indices 0 and 1. The sequence is
        // filtered twice, once per signal type, and each pass only compares ports within its own
        // type.
        item.outputPorts.asSequence()
            .filter { it.enable }.apply {
                // Digital ports must be unique among themselves. Example: inching plus and arc
                // both on port 3 gives MSG_COM_VAL_036. Port -1 is excluded, so several unset
                // ports never count as duplicates.
                this.filter {
                    it.signalType == SignalType.DIGITAL
                            &&
                            it.portNum != -1
                }.map {
                    it.portNum
                }.toList().apply {
                    if (isDuplicated()) {
                        popupView.warningMessage(template.get("MSG_COM_VAL_036"))
                        return false
                    }
                }

                // Analog port numbers are compared only with other analog ports, so analog port 1
                // and digital port 1 can both be in use.
                this.filter {
                    it.signalType == SignalType.ANALOG
                            &&
                            it.portNum != -1
                }.map {
                    it.portNum
                }.toList().apply {
                    if (isDuplicated()) {
                        popupView.warningMessage(template.get("MSG_COM_VAL_036"))
                        return false
                    }
                }
            }

        // A new machine cannot yet be referenced by any welding condition, so the refresh below is
        // skipped.
        if(isNew) { return true }

        // Only conditions whose weldingMachineId equals this item's id are revisited. Their target
        // values are compared with the edited copy's output ranges.
        io.engine.workCellManager.childAll()
            .filter {
                it is AnalogWeldingConditionItem
                        &&
                        it.weldingMachineId == item.id
            }
            .apply {
                this.forEach { _wc ->
                    val wc = _wc as AnalogWeldingConditionItem
                    // Read-only conditions keep their current flag.
                    if (wc.isReadOnly) return@forEach
                    // A condition is in error when its voltage target or its wire feed speed
                    // target lies outside that output's closed range [valueForMin, valueForMax].
                    // Example: with a range of 10 to 30, a target of 30 is fine and 35 is an
                    // error.
                    val isError = (item.analogOutputVoltage.valueForMin.toDouble() > wc.voltageTarget.toDouble() ||
                            item.analogOutputVoltage.valueForMax.toDouble() < wc.voltageTarget.toDouble()) or
                            (item.analogOutputWFSpeed.valueForMin.toDouble() > wc.wfSpeedTarget.toDouble() ||
                            item.analogOutputWFSpeed.valueForMax.toDouble() < wc.wfSpeedTarget.toDouble())

                    // A condition is written back only when its flag actually flips, and it is
                    // written without touching its update time.
                    if(wc.hasError != isError) {
                        wc.hasError = isError
                        io.engine
                            .workCellManager
                            .childUpdateWithOutUpdateTime(wc)
                    }
                }
            }
        // Reaching this point means every check passed and the base class may go on saving.
        return true
    }

    // Clamps the model's non-blank min and max values into the allowed [min, max] range
    private fun checkAnalogSignalValueLimit(
        model: AnalogWeldingMachineAnalogSignalModel,
        min: SimpleObjectProperty<Double>,
        max: SimpleObjectProperty<Double>
    ) {
        // Each bound is clamped on its own and blank strings are left alone. Example: switching
        // from a voltage port to a current port with min "0.0" and max "10.0" moves min up to
        // "4.0" and leaves max at "10.0".
        if(model.min.value.isNotBlank()) {
            if(model.min.value.toDouble() < min.value) {
                model.min.value = min.value.toString()
            }
            if(model.min.value.toDouble() > max.value) {
                model.min.value = max.value.toString()
            }
        }
        // Values that are already inside the limits are not rewritten, so the entered text stays
        // as typed.
        if(model.max.value.isNotBlank()) {

            if(model.max.value.toDouble() < min.value) {
                model.max.value = min.value.toString()
            }
            if(model.max.value.toDouble() > max.value) {
                model.max.value = max.value.toString()
            }

        }
    }

    /**
     * Internal convert port name to port number
     * Pattern: <port number>_Current or <port number>_Voltage, -1 for unknown names
     */
    internal fun portConvertStringToInt(port: String): Int {
        // The number ignores the Current or Voltage suffix: "2_Current" and "2_Voltage" both give
        // 2. The type travels separately in portType, and the localized "not used" entry falls to
        // -1.
        return when(port) {
            "1_Current" -> 1
            "1_Voltage" -> 1
            "2_Current" -> 2
            "2_Voltage" -> 2
            else -> -1
        }
    }

    /**
     * This view never blocks deletion.
     */
    override suspend fun onBeforeDelete(item: AnalogWeldingMachine): Boolean {
        return true
    }

    /**
     * Shared by all five digital port combo boxes.
     */
    object ControllerDigitalPortConverter : StringConverter<Int>() {
        /**
         * Port -1 is shown as a localized message key and every other port as its plain number.
         */
        override fun toString(value: Int?): String = if (value == -1) FX.messages["W_TP_00716_01"] else "$value"

        /**
         * Only the display direction is supported. Parsing typed text always throws
         * NotSupportedConverterException.
         */
        override fun fromString(string: String?): Int {
            throw NotSupportedConverterException
        }
    }

    /**
     * Property initializers and init blocks run in declaration order. The port lists are declared
     * above, so they exist before update() fills them, and they are filled before the next init
     * block assigns them to the combo boxes.
     */
    init { update() }

    // Fills the shared port lists of the combo boxes: analog ports 1 and 2 as current or voltage
    // (inputs first offer the localized "not used" entry) and digital ports 1 to 16.
    private fun update() {
        analogOutputPortsList.setAll("1_Current", "1_Voltage", "2_Current", "2_Voltage")
        // The localized entry comes first only in the input list. Choosing it matches neither port
        // branch of the listener, which clears the unit labels and disables the input's fields.
        analogInputPortsList.setAll(messages["W_TP_00498_01"], "1_Current", "1_Voltage", "2_Current", "2_Voltage")
        // Digital ports 1 to 16 are offered. -1, meaning unset, can only come from the stored
        // item.
        digitalPortsList.setAll((1..16).toList())
    }

    /**
     * The listeners are registered before each combo box is bound to its model. A port value that
     * onDock loads later therefore still runs the listener and sets the labels, limits and
     * enablement to match.
     */
    init {
        // The page shows the analog machine's block only (the fxml also holds the welding machine's).
        listOf("#fxWeldingMachineBox", "#fxArcOffsetButtons").forEach { root.lookup(it).hide() }
        /* AnalogOutput(Voltage) Port Setting */
        fxAnalogOutputVoltagePort.selectionModel.selectedItemProperty().onChange {
            // The current and voltage branches set the unit labels, portType, clamp limits and
            // portEnable. The else branch, for null or any other text, clears the labels and
            // disables the fields but leaves the previous limits in place.
            when {
                it == "1_Current" || it == "2_Current" -> {
                    fxAnalogOutputVoltageMinSymbol.text = "mA"
                    fxAnalogOutputVoltageMaxSymbol.text = "mA"
                    analogOutputVoltageModel.portType.value = AnalogType.CURRENT
                    // The limits are written before the clamp call at the end of the listener, so
                    // the clamp always uses the range of the newly selected type.
                    outputVoltageOutMinLimit.value = CURRENT_MIN
                    outputVoltageOutMaxLimit.value = CURRENT_MAX
                    analogOutputVoltageModel.portEnable.value = true
                }
                it == "1_Voltage" || it == "2_Voltage" -> {
                    fxAnalogOutputVoltageMinSymbol.text = "V"
                    fxAnalogOutputVoltageMaxSymbol.text = "V"
                    analogOutputVoltageModel.portType.value = AnalogType.VOLTAGE
                    outputVoltageOutMinLimit.value = VOLTAGE_MIN
                    outputVoltageOutMaxLimit.value = VOLTAGE_MAX
                    analogOutputVoltageModel.portEnable.value = true
                }
                else -> {
                    // No limits are set in this branch, so the clamp below reuses whatever range
                    // the previous selection left.
                    fxAnalogOutputVoltageMinSymbol.text = ""
                    fxAnalogOutputVoltageMaxSymbol.text = ""
                    analogOutputVoltageModel.portEnable.value = false
                }
            }
            // Runs after every selection change, so bounds entered for one port type are pulled
            // into the range of the new type.
            checkAnalogSignalValueLimit(analogOutputVoltageModel, outputVoltageOutMinLimit, outputVoltageOutMaxLimit)
        }
        // This binds the combo box to the model's port string in both directions, so selections
        // write back to the model and model values update the selection.
        fxAnalogOutputVoltagePort.bind(analogOutputVoltageModel.port)
        // All analog outputs share this list, so changing it affects both output combo boxes.
        fxAnalogOutputVoltagePort.items = analogOutputPortsList
        // The same side popup label key is used on every port combo box on the page.
        fxAnalogOutputVoltagePort.applySidePopup(messages["W_TP_00590_01"])

        /* AnalogOutput(Voltage) ValueForMin Setting */
        fxAnalogOutputVoltageValueForMin.enableWhen(analogOutputVoltageModel.portEnable)
        fxAnalogOutputVoltageValueForMin.bind(analogOutputVoltageModel.valueForMin)
        // The value bounds share one pair of limit properties, and the signal bounds below get the
        // pair the port listener updates.
        fxAnalogOutputVoltageValueForMin.applyPositiveOneDecimalPlaceFieldWithLength(outputVoltageValueForMinLimit, outputVoltageValueForMaxLimit)

        /* AnalogOutput(Voltage) Min Setting */
        fxAnalogOutputVoltageMin.enableWhen(analogOutputVoltageModel.portEnable)
        fxAnalogOutputVoltageMin.bind(analogOutputVoltageModel.min)
        // Both signal bound fields receive outputVoltageOutMinLimit and outputVoltageOutMaxLimit,
        // so the range handed to them follows the selected port type.
        fxAnalogOutputVoltageMin.applyPositiveOneDecimalPlaceFieldWithLength(outputVoltageOutMinLimit, outputVoltageOutMaxLimit)

        /* AnalogOutput(Voltage) ValueForMax Setting */
        fxAnalogOutputVoltageValueForMax.enableWhen(analogOutputVoltageModel.portEnable)
        fxAnalogOutputVoltageValueForMax.bind(analogOutputVoltageModel.valueForMax)
        fxAnalogOutputVoltageValueForMax.applyPositiveOneDecimalPlaceFieldWithLength(outputVoltageValueForMinLimit, outputVoltageValueForMaxLimit)

        /* AnalogOutput(Voltage) Max Setting */
        fxAnalogOutputVoltageMax.enableWhen(analogOutputVoltageModel.portEnable)
        fxAnalogOutputVoltageMax.bind(analogOutputVoltageModel.max)
        fxAnalogOutputVoltageMax.applyPositiveOneDecimalPlaceFieldWithLength(outputVoltageOutMinLimit, outputVoltageOutMaxLimit)

        /* AnalogOutput(WFSpeed) Port Setting */
        fxAnalogOutputWFSpeedPort.selectionModel.selectedItemProperty().onChange {
            // Same branches as the voltage output, applied to the wire feed speed model and its
            // own limit pair.
            when {
                it == "1_Current" || it == "2_Current" -> {
                    fxAnalogOutputWFSpeedMinSymbol.text = "mA"
                    fxAnalogOutputWFSpeedMaxSymbol.text = "mA"
                    analogOutputWFSpeedModel.portType.value = AnalogType.CURRENT
                    outputWFSpeedOutMinLimit.value = CURRENT_MIN
                    outputWFSpeedOutMaxLimit.value = CURRENT_MAX
                    analogOutputWFSpeedModel.portEnable.value = true
                }
                it == "1_Voltage" || it == "2_Voltage" -> {
                    fxAnalogOutputWFSpeedMinSymbol.text = "V"
                    fxAnalogOutputWFSpeedMaxSymbol.text = "V"
                    analogOutputWFSpeedModel.portType.value = AnalogType.VOLTAGE
                    outputWFSpeedOutMinLimit.value = VOLTAGE_MIN
                    outputWFSpeedOutMaxLimit.value = VOLTAGE_MAX
                    analogOutputWFSpeedModel.portEnable.value = true
                }
                else -> {
                    fxAnalogOutputWFSpeedMinSymbol.text = ""
                    fxAnalogOutputWFSpeedMaxSymbol.text = ""
                    analogOutputWFSpeedModel.portEnable.value = false
                }
            }
            // Clamps only the wire feed speed's signal bounds; its meter-per-minute bounds are
            // left untouched.
            checkAnalogSignalValueLimit(analogOutputWFSpeedModel, outputWFSpeedOutMinLimit, outputWFSpeedOutMaxLimit)
        }
        fxAnalogOutputWFSpeedPort.bind(analogOutputWFSpeedModel.port)
        fxAnalogOutputWFSpeedPort.items = analogOutputPortsList
        fxAnalogOutputWFSpeedPort.applySidePopup(messages["W_TP_00590_01"])

        /* AnalogOutput(WFSpeed) ValueForMin Setting */
        fxAnalogOutputWFSpeedValueForMin.enableWhen(analogOutputWFSpeedModel.portEnable)
        fxAnalogOutputWFSpeedValueForMin.bind(analogOutputWFSpeedModel.valueForMin)
        // The wire feed speed value fields use the unit field's three-decimal formatting instead
        // of the positive one-decimal formatting used elsewhere.
        fxAnalogOutputWFSpeedValueForMin.applyThreeDecimalPlaceField(outputWFSpeedValueForMinLimit, outputWFSpeedValueForMaxLimit)
        // The unit label comes from MeterPerMinute rather than from the port listener, so it does
        // not change with the port type.
        fxAnalogOutputWFSpeedValueForMinSymbol.text = MeterPerMinute.symbol

        /* AnalogOutput(WFSpeed) Min Setting */
        fxAnalogOutputWFSpeedMin.enableWhen(analogOutputWFSpeedModel.portEnable)
        fxAnalogOutputWFSpeedMin.bind(analogOutputWFSpeedModel.min)
        // The signal bounds of the wire feed speed use applyOneDecimalPlaceField, unlike the
        // voltage output's positive-with-length variant.
        fxAnalogOutputWFSpeedMin.applyOneDecimalPlaceField(outputWFSpeedOutMinLimit, outputWFSpeedOutMaxLimit)

        /* AnalogOutput(WFSpeed) ValueForMax Setting */
        fxAnalogOutputWFSpeedValueForMax.enableWhen(analogOutputWFSpeedModel.portEnable)
        fxAnalogOutputWFSpeedValueForMax.bind(analogOutputWFSpeedModel.valueForMax)
        fxAnalogOutputWFSpeedValueForMax.applyThreeDecimalPlaceField(outputWFSpeedValueForMinLimit, outputWFSpeedValueForMaxLimit)
        fxAnalogOutputWFSpeedValueForMaxSymbol.text = MeterPerMinute.symbol


        /* AnalogOutput(WFSpeed) Max Setting */
        fxAnalogOutputWFSpeedMax.enableWhen(analogOutputWFSpeedModel.portEnable)
        fxAnalogOutputWFSpeedMax.bind(analogOutputWFSpeedModel.max)
        fxAnalogOutputWFSpeedMax.applyOneDecimalPlaceField(outputWFSpeedOutMinLimit, outputWFSpeedOutMaxLimit)

        /* AnalogInput(Voltage) Port Setting */
        fxAnalogInputVoltagePort.selectionModel.selectedItemProperty().onChange {
            // Only the input lists offer the localized "not used" entry first. Selecting it
            // reaches the else branch and disables the voltage input.
            when {
                it == "1_Current" || it == "2_Current" -> {
                    fxAnalogInputVoltageMinSymbol.text = "mA"
                    fxAnalogInputVoltageMaxSymbol.text = "mA"
                    analogInputVoltageModel.portType.value = AnalogType.CURRENT
                    inputVoltageInMinLimit.value = CURRENT_MIN
                    inputVoltageInMaxLimit.value = CURRENT_MAX
                    analogInputVoltageModel.portEnable.value = true
                }
                it == "1_Voltage" || it == "2_Voltage" -> {
                    fxAnalogInputVoltageMinSymbol.text = "V"
                    fxAnalogInputVoltageMaxSymbol.text = "V"
                    analogInputVoltageModel.portType.value = AnalogType.VOLTAGE
                    inputVoltageInMinLimit.value = VOLTAGE_MIN
                    inputVoltageInMaxLimit.value = VOLTAGE_MAX
                    analogInputVoltageModel.portEnable.value = true
                }
                else -> {
                    fxAnalogInputVoltageMinSymbol.text = ""
                    fxAnalogInputVoltageMaxSymbol.text = ""
                    analogInputVoltageModel.portEnable.value = false
                }
            }
            // Clamps against the input voltage's own limit pair, which is separate from the output
            // pairs.
            checkAnalogSignalValueLimit(analogInputVoltageModel, inputVoltageInMinLimit, inputVoltageInMaxLimit)
        }
        fxAnalogInputVoltagePort.bind(analogInputVoltageModel.port)
        // Both inputs share analogInputPortsList, so both offer the "not used" entry.
        fxAnalogInputVoltagePort.items = analogInputPortsList
        fxAnalogInputVoltagePort.applySidePopup(messages["W_TP_00590_01"])

        /* AnalogInput(Voltage) ValueForMin Setting */
        fxAnalogInputVoltageValueForMin.enableWhen(analogInputVoltageModel.portEnable)
        fxAnalogInputVoltageValueForMin.bind(analogInputVoltageModel.valueForMin)
        // The value bounds of the input voltage use their own limit properties, distinct from the
        // signal range limits below.
        fxAnalogInputVoltageValueForMin.applyPositiveOneDecimalPlaceFieldWithLength(inputVoltageValueForMinLimit, inputVoltageValueForMaxLimit)

        /* AnalogInput(Voltage) Min Setting */
        fxAnalogInputVoltageMin.enableWhen(analogInputVoltageModel.portEnable)
        fxAnalogInputVoltageMin.bind(analogInputVoltageModel.min)
        // The input voltage's signal bounds receive the In limit pair, so their allowed range
        // follows the input's port type.
        fxAnalogInputVoltageMin.applyPositiveOneDecimalPlaceFieldWithLength(inputVoltageInMinLimit, inputVoltageInMaxLimit)

        /* AnalogInput(Voltage) ValueForMax Setting */
        fxAnalogInputVoltageValueForMax.enableWhen(analogInputVoltageModel.portEnable)
        fxAnalogInputVoltageValueForMax.bind(analogInputVoltageModel.valueForMax)
        fxAnalogInputVoltageValueForMax.applyPositiveOneDecimalPlaceFieldWithLength(inputVoltageValueForMinLimit, inputVoltageValueForMaxLimit)

        /* AnalogInput(Voltage) Max Setting */
        fxAnalogInputVoltageMax.enableWhen(analogInputVoltageModel.portEnable)
        fxAnalogInputVoltageMax.bind(analogInputVoltageModel.max)
        fxAnalogInputVoltageMax.applyPositiveOneDecimalPlaceFieldWithLength(inputVoltageInMinLimit, inputVoltageInMaxLimit)

        /* AnalogInput(Current) Port Setting */
        fxAnalogInputCurrentPort.selectionModel.selectedItemProperty().onChange {
            when {
                it == "1_Current" || it == "2_Current" -> {
                    fxAnalogInputCurrentMinSymbol.text = "mA"
                    fxAnalogInputCurrentMaxSymbol.text = "mA"
                    analogInputCurrentModel.portType.value = AnalogType.CURRENT
                    inputCurrentInMinLimit.value = CURRENT_MIN
                    inputCurrentInMaxLimit.value = CURRENT_MAX
                    analogInputCurrentModel.portEnable.value = true
                }
                it == "1_Voltage" || it == "2_Voltage" -> {
                    fxAnalogInputCurrentMinSymbol.text = "V"
                    fxAnalogInputCurrentMaxSymbol.text = "V"
                    analogInputCurrentModel.portType.value = AnalogType.VOLTAGE
                    inputCurrentInMinLimit.value = VOLTAGE_MIN
                    inputCurrentInMaxLimit.value = VOLTAGE_MAX
                    analogInputCurrentModel.portEnable.value = true
                }
                else -> {
                    fxAnalogInputCurrentMinSymbol.text = ""
                    fxAnalogInputCurrentMaxSymbol.text = ""
                    analogInputCurrentModel.portEnable.value = false
                }
            }
            // The current input follows the same rules: the selected port type sets its limit pair
            // before the clamp runs.
            checkAnalogSignalValueLimit(analogInputCurrentModel, inputCurrentInMinLimit, inputCurrentInMaxLimit)
        }
        fxAnalogInputCurrentPort.bind(analogInputCurrentModel.port)
        fxAnalogInputCurrentPort.items = analogInputPortsList
        fxAnalogInputCurrentPort.applySidePopup(messages["W_TP_00590_01"])

        /* AnalogInput(Current) ValueForMin Setting */
        fxAnalogInputCurrentValueForMin.enableWhen(analogInputCurrentModel.portEnable)
        fxAnalogInputCurrentValueForMin.bind(analogInputCurrentModel.valueForMin)
        fxAnalogInputCurrentValueForMin.applyPositiveOneDecimalPlaceFieldWithLength(inputCurrentValueForMinLimit, inputCurrentValueForMaxLimit)

        /* AnalogInput(Current) Min Setting */
        fxAnalogInputCurrentMin.enableWhen(analogInputCurrentModel.portEnable)
        fxAnalogInputCurrentMin.bind(analogInputCurrentModel.min)
        fxAnalogInputCurrentMin.applyPositiveOneDecimalPlaceFieldWithLength(inputCurrentInMinLimit, inputCurrentInMaxLimit)

        /* AnalogInput(Current) ValueForMax Setting */
        fxAnalogInputCurrentValueForMax.enableWhen(analogInputCurrentModel.portEnable)
        fxAnalogInputCurrentValueForMax.bind(analogInputCurrentModel.valueForMax)
        fxAnalogInputCurrentValueForMax.applyPositiveOneDecimalPlaceFieldWithLength(inputCurrentValueForMinLimit, inputCurrentValueForMaxLimit)

        /* AnalogInput(Current) Max Setting */
        fxAnalogInputCurrentMax.enableWhen(analogInputCurrentModel.portEnable)
        fxAnalogInputCurrentMax.bind(analogInputCurrentModel.max)
        fxAnalogInputCurrentMax.applyPositiveOneDecimalPlaceFieldWithLength(inputCurrentInMinLimit, inputCurrentInMaxLimit)

        /* Digital Output */
        /* Inching-Plus */
        fxInchingPlusToggle.bind(digitalOutputInchingPlusModel.enable)
        // The port can be chosen only while the inching plus toggle is checked.
        fxInchingPlusPort.enableWhen(digitalOutputInchingPlusModel.enable)
        // Every digital combo box shares digitalPortsList, so all of them offer the same ports 1
        // to 16.
        fxInchingPlusPort.items = digitalPortsList
        fxInchingPlusPort.bind(digitalOutputInchingPlusModel.port)
        fxInchingPlusPort.applySidePopup(messages["W_TP_00590_01"])
        // Without this converter, an unset port would show as "-1".
        fxInchingPlusPort.converter = ControllerDigitalPortConverter
        // The action button needs both a checked toggle and a set port. For example, a toggle that
        // is on with port -1 leaves the button disabled.
        btnInchingPlusAction.enableWhen(digitalOutputInchingPlusModel.enable.and(booleanBinding(digitalOutputInchingPlusModel.port) { value != -1 }))
        btnInchingPlusAction.touchArm()
        // Press and release go to two separate handler objects, each built with this view.
        btnInchingPlusAction.setOnMousePressed(InchingPlusOnHandler<MouseEvent>(this))
        btnInchingPlusAction.setOnMouseReleased(InchingPlusOffHandler<MouseEvent>(this))

        /* Inching-Minus */
        fxInchingMinusToggle.bind(digitalOutputInchingMinusModel.enable)
        fxInchingMinusPort.enableWhen(digitalOutputInchingMinusModel.enable)
        fxInchingMinusPort.items = digitalPortsList
        fxInchingMinusPort.bind(digitalOutputInchingMinusModel.port)
        fxInchingMinusPort.applySidePopup(messages["W_TP_00590_01"])
        fxInchingMinusPort.converter = ControllerDigitalPortConverter
        btnInchingMinusAction.enableWhen(digitalOutputInchingMinusModel.enable.and(booleanBinding(digitalOutputInchingMinusModel.port) { value != -1 }))
        btnInchingMinusAction.touchArm()
        btnInchingMinusAction.setOnMousePressed(InchingMinusOnHandler<MouseEvent>(this))
        btnInchingMinusAction.setOnMouseReleased(InchingMinusOffHandler<MouseEvent>(this))

        /* Gas-Test */
        fxGasTestPort.items = digitalPortsList
        // Gas test has no toggle on this page, so only its port controls the button below.
        fxGasTestPort.bind(digitalOutputGasTestModel.port)
        fxGasTestPort.applySidePopup(messages["W_TP_00590_01"])
        fxGasTestPort.converter = ControllerDigitalPortConverter
        // Any port other than -1 enables the gas test button, whatever the stored enable flag
        // says.
        btnGasTestAction.enableWhen(booleanBinding(digitalOutputGasTestModel.port) { value != -1 })
        btnGasTestAction.touchArm()
        btnGasTestAction.setOnMousePressed(GasTestOnHandler<MouseEvent>(this))
        btnGasTestAction.setOnMouseReleased(GasTestOffHandler<MouseEvent>(this))

        /* Arc */
        fxArcPort.items = digitalPortsList
        // Arc, like gas test, has no toggle and is driven only by its port.
        fxArcPort.bind(digitalOutputArcModel.port)
        fxArcPort.applySidePopup(messages["W_TP_00590_01"])
        fxArcPort.converter = ControllerDigitalPortConverter
        // Any port other than -1 enables the arc button.
        btnArcAction.enableWhen(booleanBinding(digitalOutputArcModel.port) { value != -1 })
        btnArcAction.touchArm()
        btnArcAction.setOnMousePressed(ArcOnHandler<MouseEvent>(this))
        btnArcAction.setOnMouseReleased(ArcOffHandler<MouseEvent>(this))

        /* Blow Out Torch */
        fxBlowOutTorchToggle.bind(digitalOutputBlowOutTorchModel.enable)
        // The blow out torch port can be chosen only while its toggle is checked, the same as for
        // inching.
        fxBlowOutTorchPort.enableWhen(digitalOutputBlowOutTorchModel.enable)
        fxBlowOutTorchPort.items = digitalPortsList
        fxBlowOutTorchPort.bind(digitalOutputBlowOutTorchModel.port)
        fxBlowOutTorchPort.applySidePopup(messages["W_TP_00590_01"])
        fxBlowOutTorchPort.converter = ControllerDigitalPortConverter
        // The blow out torch button follows the inching rule: toggle on and a port other than -1.
        btnBlowOutTorchAction.enableWhen(digitalOutputBlowOutTorchModel.enable.and(booleanBinding(digitalOutputBlowOutTorchModel.port) { value != -1 }))
        btnBlowOutTorchAction.touchArm()
        // The press and release handlers are wired the same way as for the other digital actions.
        btnBlowOutTorchAction.setOnMousePressed(BlowOutTorchOnHandler<MouseEvent>(this))
        btnBlowOutTorchAction.setOnMouseReleased(BlowOutTorchOffHandler<MouseEvent>(this))
    }
}
