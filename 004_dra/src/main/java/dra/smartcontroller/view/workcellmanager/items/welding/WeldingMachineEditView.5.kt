package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.NotSupportedConverterException
import dra.common.combobox.applySidePopup
import dra.common.textfield.applyOneDecimalPlaceField
import dra.common.textfield.applyPositiveOneDecimalPlaceFieldWithLength
import dra.dsl.workcell.static_.peripherals.welding.AnalogType
import dra.dsl.workcell.static_.peripherals.welding.WeldingMachine
import dra.engine.HelpRepository
import dra.engine.helpPopup
import dra.fx.actionFx
import dra.fx.disable
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemEditView
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.Node
import javafx.scene.layout.Pane
import javafx.util.StringConverter
import tornadofx.FX
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.enableWhen
import tornadofx.fxid
import tornadofx.get
import tornadofx.inject
import tornadofx.observableListOf
import tornadofx.onChange

/**
 * Edit view for a welding machine. Wires the analog output, analog input
 * and digital output controls to their models: port selection, value
 * fields with their limits, and the feed, gas and arc toggles and offsets.
 */
@Deprecated("2차 용접부터 사용하지 않음")
class WeldingMachineEditView : BaseWorkcellItemEditView<WeldingMachine>() {

    /**
     * Used only by the digital offset buttons to switch outputs directly.
     */
    private val io: IO by inject()
    private val popupView: SmartControllerPopupView by inject()

    private val contentsRoot: Node by fxid()

    private val fxOutputInclination: Button by fxid()

    private val fxOutputVoltagePort: ComboBox<String> by fxid()
    private val fxOutputVoltageInclination: TextField by fxid()
    private val outputVoltageInclinationSymbol: Label by fxid()
    private val fxOutputVoltageOffset: TextField by fxid()
    private val fxOutputVoltageMin: TextField by fxid()
    private val fxOutputVoltageMax: TextField by fxid()

    private val fxOutputCurrentPort: ComboBox<String> by fxid()
    private val fxOutputCurrentInclination: TextField by fxid()
    private val outputCurrentInclinationSymbol: Label by fxid()
    private val fxOutputCurrentOffset: TextField by fxid()
    private val fxOutputCurrentMin: TextField by fxid()
    private val fxOutputCurrentMax: TextField by fxid()

    private val fxInputInclination: Button by fxid()

    private val fxInputVoltagePort: ComboBox<String> by fxid()
    private val fxInputVoltageInclinationBox: Node by fxid()
    private val fxInputVoltageInclination: TextField by fxid()
    private val inputVoltageInclinationSymbol: Label by fxid()
    private val fxInputVoltageOffsetBox: Node by fxid()
    private val fxInputVoltageOffset: TextField by fxid()
    private val fxInputVoltageLimitsBox: Node by fxid()
    private val fxInputVoltageMin: TextField by fxid()
    private val fxInputVoltageMax: TextField by fxid()

    private val fxInputCurrentPort: ComboBox<String> by fxid()
    private val fxInputCurrentInclination: TextField by fxid()
    private val fxInputCurrentInclinationBox: Node by fxid()
    private val inputCurrentInclinationSymbol: Label by fxid()
    private val fxInputCurrentOffsetBox: Node by fxid()
    private val fxInputCurrentOffset: TextField by fxid()
    private val fxInputCurrentLimitsBox: Node by fxid()
    private val fxInputCurrentMin: TextField by fxid()
    private val fxInputCurrentMax: TextField by fxid()

    private val fxFeedForwardToggle: CheckBox by fxid()
    private val fxFeedForwardPort: ComboBox<Int> by fxid()
    private val fxFeedForwardOffsetOn: Button by fxid()
    private val fxFeedForwardOffsetOff: Button by fxid()
    private val fxFeedBackwardToggle: CheckBox by fxid()
    private val fxFeedBackwardPort: ComboBox<Int> by fxid()
    private val fxFeedBackwardOffsetOn: Button by fxid()
    private val fxFeedBackwardOffsetOff: Button by fxid()
    private val fxGasToggle: CheckBox by fxid()
    private val fxGasPort: ComboBox<Int> by fxid()
    private val fxGasOffsetOn: Button by fxid()
    private val fxGasOffsetOff: Button by fxid()
    private val fxArcPort: ComboBox<Int> by fxid()
    private val fxArcOffsetOn: Button by fxid()
    private val fxArcOffsetOff: Button by fxid()

    /**
     * The three models hold the edited values for analog output, analog input and digital output.
     * Each control below is bound to one of their properties.
     */
    internal val analogOutputModel = WeldingAnalogOutputModel()
    internal val analogInputModel = WeldingAnalogInputModel()
    internal val digitalOutputModel = WeldingDigitalOutputModel()

    /**
     * Both output combos share this one list instance, so any change to it shows in both.
     */
    private val analogOutputPortsList = observableListOf("1_Current", "1_Voltage", "2_Current", "2_Voltage")
    /**
     * The first entry is a translated label, so it differs by locale. The port listeners match
     * only the literal port names, so any entry not named here disables the input.
     */
    private val analogInputPortsList = observableListOf(messages["W_TP_00498_01"], "1_Current", "1_Voltage", "2_Current", "2_Voltage")

    /**
     * Digital ports are 1 to 16. The value -1 is not in the list, and only the converter gives it
     * a text.
     */
    private val digitalPortsList = observableListOf((1..16).toList())

    init {
        //anlaog output
        fxOutputVoltagePort.selectionModel.selectedItemProperty().onChange {
            // Registered before the bind below, so a port selected through the bind also sets the
            // symbol and port type. Any value other than the two current ports, including no
            // selection, counts as voltage.
            if (it == "1_Current" || it == "2_Current") {
                outputVoltageInclinationSymbol.text = "V/mA"
                analogOutputModel.voltagePortType.value = AnalogType.CURRENT
            } else {
                outputVoltageInclinationSymbol.text = "V/V"
                analogOutputModel.voltagePortType.value = AnalogType.VOLTAGE
            }
        }
        // The cast throws ClassCastException if the root node from the FXML is not a Pane.
        fxOutputInclination.helpPopup(contentsRoot as Pane, messages["W_TP_01971_01"], HelpRepository.wcm("Welding_Inclination"))

        fxOutputVoltagePort.bind(analogOutputModel.voltagePort)
        fxOutputVoltagePort.items = analogOutputPortsList
        fxOutputVoltagePort.applySidePopup(messages["W_TP_00590_01"])
        fxOutputVoltageInclination.bind(analogOutputModel.voltageInclination)
        // Inclination must be positive with one decimal, from 0.1 to 1000. Offsets allow -1000 to
        // 1000, and min and max each allow 0 to 9999. The same limits repeat for every analog
        // field below.
        fxOutputVoltageInclination.applyPositiveOneDecimalPlaceFieldWithLength(SimpleObjectProperty(0.1), SimpleObjectProperty(1000.0))
        fxOutputVoltageOffset.bind(analogOutputModel.voltageOffset)
        fxOutputVoltageOffset.applyOneDecimalPlaceField(SimpleObjectProperty(-1000.0), SimpleObjectProperty(1000.0))
        fxOutputVoltageMin.bind(analogOutputModel.voltageMin)
        fxOutputVoltageMin.applyOneDecimalPlaceField(SimpleObjectProperty(0.0), SimpleObjectProperty(9999.0))
        fxOutputVoltageMax.bind(analogOutputModel.voltageMax)
        fxOutputVoltageMax.applyOneDecimalPlaceField(SimpleObjectProperty(0.0), SimpleObjectProperty(9999.0))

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
            // Unlike the outputs, the input list starts with an extra entry. That entry and no
            // selection both fall to else, which marks the port unused and leaves the symbol
            // without a unit.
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
                    analogInputModel.voltagePortEnable.value = false
                    inputVoltageInclinationSymbol.text = "V/"
                }
            }
            // Reads back the flag set just above, so inclination, offset and limits are greyed out
            // exactly when no port is chosen.
            val canSet = analogInputModel.voltagePortEnable.value
            fxInputVoltageInclinationBox.disable(!canSet)
            fxInputVoltageOffsetBox.disable(!canSet)
            fxInputVoltageLimitsBox.disable(!canSet)
        }
        fxInputInclination.helpPopup(contentsRoot as Pane, messages["W_TP_01971_01"], HelpRepository.wcm("Welding_Inclination"))
        fxInputVoltagePort.bind(analogInputModel.voltagePort)
        fxInputVoltagePort.items = analogInputPortsList
        fxInputVoltagePort.applySidePopup(messages["W_TP_00590_01"])
        fxInputVoltageInclination.bind(analogInputModel.voltageInclination)
        fxInputVoltageInclination.applyPositiveOneDecimalPlaceFieldWithLength(SimpleObjectProperty(0.1), SimpleObjectProperty(1000.0))
        fxInputVoltageOffset.bind(analogInputModel.voltageOffset)
        fxInputVoltageOffset.applyOneDecimalPlaceField(SimpleObjectProperty(-1000.0), SimpleObjectProperty(1000.0))
        fxInputVoltageMin.bind(analogInputModel.voltageMin)
        fxInputVoltageMin.applyOneDecimalPlaceField(SimpleObjectProperty(0.0), SimpleObjectProperty(9999.0))
        fxInputVoltageMax.bind(analogInputModel.voltageMax)
        fxInputVoltageMax.applyOneDecimalPlaceField(SimpleObjectProperty(0.0), SimpleObjectProperty(9999.0))

        // Same rules as the voltage input, with A instead of V in the symbol.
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
        fxFeedForwardPort.enableWhen(digitalOutputModel.feedForwardEnabled)
        fxFeedForwardPort.bind(digitalOutputModel.feedForwardPort)
        fxFeedForwardPort.items = digitalPortsList.asObservable()
        fxFeedForwardPort.applySidePopup(messages["W_TP_00590_01"])
        fxFeedForwardPort.converter = ControllerDigitlaPortConverter
        // The same condition guards both offset buttons. It is rebuilt for each button, so
        // changing it means changing both.
        fxFeedForwardOffsetOn.enableWhen(digitalOutputModel.feedForwardEnabled.and(booleanBinding(digitalOutputModel.feedForwardPort) { value != -1 }))
        fxFeedForwardOffsetOn.actionFx {
            // Sets the physical output right away through io, using the port held by the model
            // when clicked. This does not wait for the edit to be saved.
            io.setDigitalOutput(digitalOutputModel.feedForwardPort.value, true)
        }
        fxFeedForwardOffsetOff.enableWhen(digitalOutputModel.feedForwardEnabled.and(booleanBinding(digitalOutputModel.feedForwardPort) { value != -1 }))
        fxFeedForwardOffsetOff.actionFx {
            // Turns the same output off, with the same port rule as the on button.
            io.setDigitalOutput(digitalOutputModel.feedForwardPort.value, false)
        }

        fxFeedBackwardToggle.bind(digitalOutputModel.feedBackwardEnabled)
        fxFeedBackwardPort.enableWhen(digitalOutputModel.feedBackwardEnabled)
        fxFeedBackwardPort.bind(digitalOutputModel.feedBackwardPort)
        fxFeedBackwardPort.items = digitalPortsList.asObservable()
        fxFeedBackwardPort.applySidePopup(messages["W_TP_00590_01"])
        fxFeedBackwardPort.converter = ControllerDigitlaPortConverter
        fxFeedBackwardOffsetOn.enableWhen(digitalOutputModel.feedBackwardEnabled.and(booleanBinding(digitalOutputModel.feedBackwardPort) { value != -1 }))
        fxFeedBackwardOffsetOn.actionFx {
            io.setDigitalOutput(digitalOutputModel.feedBackwardPort.value, true)
        }
        fxFeedBackwardOffsetOff.enableWhen(digitalOutputModel.feedBackwardEnabled.and(booleanBinding(digitalOutputModel.feedBackwardPort) { value != -1 }))
        fxFeedBackwardOffsetOff.actionFx {
            io.setDigitalOutput(digitalOutputModel.feedBackwardPort.value, false)
        }

        fxGasToggle.bind(digitalOutputModel.gasEnabled)
        fxGasPort.enableWhen(digitalOutputModel.gasEnabled)
        fxGasPort.bind(digitalOutputModel.gasPort)
        fxGasPort.items = digitalPortsList.asObservable()
        // Here the converter is set before the side popup, which the feed combos do the other way
        // round.
        fxGasPort.converter = ControllerDigitlaPortConverter
        fxGasPort.applySidePopup(messages["W_TP_00590_01"])
        fxGasOffsetOn.enableWhen(digitalOutputModel.gasEnabled.and(booleanBinding(digitalOutputModel.gasPort) { value != -1 }))
        fxGasOffsetOn.actionFx {
            io.setDigitalOutput(digitalOutputModel.gasPort.value, true)
        }
        fxGasOffsetOff.enableWhen(digitalOutputModel.gasEnabled.and(booleanBinding(digitalOutputModel.gasPort) { value != -1 }))
        fxGasOffsetOff.actionFx {
            io.setDigitalOutput(digitalOutputModel.gasPort.value, false)
        }

        // Arc has no checkbox in this view. Its port and offset buttons follow arcEnabled only as
        // the model holds it.
        fxArcPort.enableWhen(digitalOutputModel.arcEnabled)
        fxArcPort.bind(digitalOutputModel.arcPort)
        fxArcPort.items = digitalPortsList.asObservable()
        fxArcPort.converter = ControllerDigitlaPortConverter
        fxArcPort.applySidePopup(messages["W_TP_00590_01"])
        fxArcOffsetOn.enableWhen(digitalOutputModel.arcEnabled.and(booleanBinding(digitalOutputModel.arcPort) { value != -1 }))
        fxArcOffsetOn.actionFx {
            io.setDigitalOutput(digitalOutputModel.arcPort.value, true)
        }
        fxArcOffsetOff.enableWhen(digitalOutputModel.arcEnabled.and(booleanBinding(digitalOutputModel.arcPort) { value != -1 }))
        fxArcOffsetOff.actionFx {
            io.setDigitalOutput(digitalOutputModel.arcPort.value, false)
        }
    }

    object ControllerDigitlaPortConverter : StringConverter<Int>() {
        /**
         * -1 shows the translated text for no port, and other values show as decimals. A null
         * value becomes the text "null". FX.messages is used because a nested object has no access
         * to the view's messages.
         */
        override fun toString(value: Int?): String = if (value == -1) FX.messages["W_TP_00716_01"] else "$value"

        /**
         * Converts only for display. Any call to turn text back into a port throws.
         */
        override fun fromString(string: String?): Int {
            throw NotSupportedConverterException
        }
    }
}
