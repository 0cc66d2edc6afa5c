package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.NotSupportedConverterException
import dra.common.combobox.applySidePopup
import dra.common.textfield.applyOneDecimalPlaceField
import dra.common.textfield.applyPositiveOneDecimalPlaceFieldWithLength
import dra.dsl.workcell.static_.peripherals.welding.AnalogType
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingMachine
import dra.engine.unit.extensions.MeterPerMinute
import dra.engine.unit.extensions.applyThreeDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.enableWhen
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.touchArm
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemEditView
import javafx.beans.property.SimpleObjectProperty
import javafx.collections.ObservableList
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.util.StringConverter
import tornadofx.FX
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.observableListOf
import tornadofx.onChange

class AnalogWeldingMachineEditView : BaseWorkcellItemEditView<AnalogWeldingMachine>() {

    private val io by inject<IOController>()
    private val popupView by inject<NGPopupView>()

    /* Analog Output-Voltage */
    private val fxAnalogOutputVoltagePort by fxid<ComboBox<String>>()
    private val fxAnalogOutputVoltageValueForMin by fxid<TextField>()
    private val fxAnalogOutputVoltageMin by fxid<TextField>()
    private val fxAnalogOutputVoltageMinSymbol by fxid<Label>()
    private val fxAnalogOutputVoltageValueForMax by fxid<TextField>()
    private val fxAnalogOutputVoltageMax by fxid<TextField>()
    private val fxAnalogOutputVoltageMaxSymbol by fxid<Label>()

    /* Analog Output-Wire Feed Speed */
    private val fxAnalogOutputWFSpeedPort by fxid<ComboBox<String>>()
    /**
     * These fields are created with a unit, unlike the plain TextFields of the other signals.
     */
    private val fxAnalogOutputWFSpeedValueForMin by fxidUnitTextField(MeterPerMinute)
    private val fxAnalogOutputWFSpeedValueForMinSymbol by fxid<Label>()
    private val fxAnalogOutputWFSpeedMin by fxid<TextField>()
    private val fxAnalogOutputWFSpeedMinSymbol by fxid<Label>()
    private val fxAnalogOutputWFSpeedValueForMax by fxidUnitTextField(MeterPerMinute)
    private val fxAnalogOutputWFSpeedValueForMaxSymbol by fxid<Label>()
    private val fxAnalogOutputWFSpeedMax by fxid<TextField>()
    private val fxAnalogOutputWFSpeedMaxSymbol by fxid<Label>()

    /* Analog Input-Voltage */
    private val fxAnalogInputVoltagePort by fxid<ComboBox<String>>()
    private val fxAnalogInputVoltageValueForMin by fxid<TextField>()
    private val fxAnalogInputVoltageMin by fxid<TextField>()
    private val fxAnalogInputVoltageMinSymbol by fxid<Label>()
    private val fxAnalogInputVoltageValueForMax by fxid<TextField>()
    private val fxAnalogInputVoltageMax by fxid<TextField>()
    private val fxAnalogInputVoltageMaxSymbol by fxid<Label>()

    /* Analog Input-Current */
    private val fxAnalogInputCurrentPort by fxid<ComboBox<String>>()
    private val fxAnalogInputCurrentValueForMin by fxid<TextField>()
    private val fxAnalogInputCurrentMin by fxid<TextField>()
    private val fxAnalogInputCurrentMinSymbol by fxid<Label>()
    private val fxAnalogInputCurrentValueForMax by fxid<TextField>()
    private val fxAnalogInputCurrentMax by fxid<TextField>()
    private val fxAnalogInputCurrentMaxSymbol by fxid<Label>()

    /* Digital Output-Inching (+) */
    private val fxInchingPlusToggle by fxid<CheckBox>()
    private val fxInchingPlusPort by fxid<ComboBox<Int>>()
    private val btnInchingPlusAction by fxid<Button>()

    /* Digital Output-Inching (-) */
    private val fxInchingMinusToggle by fxid<CheckBox>()
    private val fxInchingMinusPort by fxid<ComboBox<Int>>()
    private val btnInchingMinusAction by fxid<Button>()

    /* Digital Output-Gas Test */
    private val fxGasTestPort by fxid<ComboBox<Int>>()
    private val btnGasTestAction by fxid<Button>()

    /* Digital Output-Arc */
    private val fxArcPort by fxid<ComboBox<Int>>()
    private val btnArcAction by fxid<Button>()

    /* Digital Output-Blow Out Torch */
    private val fxBlowOutTorchToggle by fxid<CheckBox>()
    private val fxBlowOutTorchPort by fxid<ComboBox<Int>>()
    private val btnBlowOutTorchAction by fxid<Button>()

    /* Analog, Digital Signal Models */
    val analogOutputVoltageModel = AnalogWeldingMachineAnalogSignalModel()
    val analogOutputWFSpeedModel = AnalogWeldingMachineAnalogSignalModel()
    val analogInputVoltageModel = AnalogWeldingMachineAnalogSignalModel()
    val analogInputCurrentModel = AnalogWeldingMachineAnalogSignalModel()

    val digitalOutputInchingPlusModel = AnalogWeldingMachineDigitalSignalModel()
    val digitalOutputInchingMinusModel = AnalogWeldingMachineDigitalSignalModel()
    val digitalOutputGasTestModel = AnalogWeldingMachineDigitalSignalModel()
    val digitalOutputArcModel = AnalogWeldingMachineDigitalSignalModel()
    val digitalOutputBlowOutTorchModel = AnalogWeldingMachineDigitalSignalModel()

    /* Collection for AnalogOutputPort */
    private val analogOutputPortsList = observableListOf("1_Current", "1_Voltage", "2_Current", "2_Voltage")

    /* Collection for AnalogInputPort */
    private val analogInputPortsList: ObservableList<String> = observableListOf(
            messages["W_TP_00498_01"],
            "1_Current",
            "1_Voltage",
            "2_Current",
            "2_Voltage"
    )

    /* Collection for Digital Port */
    private val digitalPortsList = observableListOf((1..16).toList())

    /* Limit-variables for AnalogSignalValue */
    private val outputVoltageValueForMinLimit = SimpleObjectProperty<Double>(0.0)
    /**
     * The ValueForMin and ValueForMax fields of a signal share one pair of range limits, for
     * example 0–100 for output voltage. These value limits never change with the port type.
     */
    private val outputVoltageValueForMaxLimit = SimpleObjectProperty<Double>(100.0)
    /**
     * Signal limits start at 0–20. The port listeners then replace them with 4–20 for current
     * ports or 0–10 for voltage ports, so these defaults apply only before a port is chosen.
     */
    private val outputVoltageOutMinLimit = SimpleObjectProperty<Double>(0.0)
    private val outputVoltageOutMaxLimit = SimpleObjectProperty<Double>(20.0)
    private val outputWFSpeedValueForMinLimit = SimpleObjectProperty<Double>(0.0)
    private val outputWFSpeedValueForMaxLimit = SimpleObjectProperty<Double>(100.0)
    private val outputWFSpeedOutMinLimit = SimpleObjectProperty<Double>(0.0)
    private val outputWFSpeedOutMaxLimit = SimpleObjectProperty<Double>(20.0)
    private val inputVoltageValueForMinLimit = SimpleObjectProperty<Double>(0.0)
    private val inputVoltageValueForMaxLimit = SimpleObjectProperty<Double>(100.0)
    private val inputVoltageInMinLimit = SimpleObjectProperty<Double>(0.0)
    private val inputVoltageInMaxLimit = SimpleObjectProperty<Double>(20.0)
    private val inputCurrentValueForMinLimit = SimpleObjectProperty<Double>(0.0)
    /**
     * The input current value range is 0–1000, ten times wider than the 0–100 used by the other
     * three signals.
     */
    private val inputCurrentValueForMaxLimit = SimpleObjectProperty<Double>(1000.0)
    private val inputCurrentInMinLimit = SimpleObjectProperty<Double>(0.0)
    private val inputCurrentInMaxLimit = SimpleObjectProperty<Double>(20.0)

    companion object

    object ControllerDigitalPortConverter : StringConverter<Int>() {
        /**
         * The value -1 is not in the 1..16 list; it marks a digital signal with no port and is
         * shown as a localized message instead of a number.
         */
        override fun toString(value: Int?): String = if (value == -1) FX.messages["W_TP_00716_01"] else "$value"

        /**
         * This converter only formats values for display and throws on any attempt to parse text
         * back into a port number.
         */
        override fun fromString(string: String?): Int {
            throw NotSupportedConverterException
        }
    }

    init {
        /* AnalogOutput(Voltage) Port Setting */
        fxAnalogOutputVoltagePort.selectionModel.selectedItemProperty().onChange {
            when {
                // These labels must match the entries in analogOutputPortsList and
                // analogInputPortsList exactly. Any other string falls through to the unassigned
                // branch.
                it == "1_Current" || it == "2_Current" -> {
                    fxAnalogOutputVoltageMinSymbol.text = "mA"
                    fxAnalogOutputVoltageMaxSymbol.text = "mA"
                    analogOutputVoltageModel.portType.value = AnalogType.CURRENT
                    // A current port limits the signal to 4–20 mA. For example, a min of 2.0 typed
                    // under a voltage port is outside this range once the port is switched to
                    // "1_Current".
                    outputVoltageOutMinLimit.value = 4.0
                    outputVoltageOutMaxLimit.value = 20.0
                    // portEnable gates the min, max and value fields of this signal through
                    // enableWhen.
                    analogOutputVoltageModel.portEnable.value = true
                }
                it == "1_Voltage" || it == "2_Voltage" -> {
                    fxAnalogOutputVoltageMinSymbol.text = "V"
                    fxAnalogOutputVoltageMaxSymbol.text = "V"
                    analogOutputVoltageModel.portType.value = AnalogType.VOLTAGE
                    // A voltage port limits the signal to 0–10 V. Switching from a current port
                    // therefore pulls the upper bound down from 20 to 10, so a stored max of 15.0
                    // is now out of range.
                    outputVoltageOutMinLimit.value = 0.0
                    outputVoltageOutMaxLimit.value = 10.0
                    analogOutputVoltageModel.portEnable.value = true
                }
                else -> {
                    fxAnalogOutputVoltageMinSymbol.text = ""
                    fxAnalogOutputVoltageMaxSymbol.text = ""
                    // This branch covers a null selection and the localized first entry of the
                    // input list. It disables the four value fields through portEnable but leaves
                    // portType unchanged.
                    analogOutputVoltageModel.portEnable.value = false
                }
            }
            // This runs after every port change, including the unassigned case. In that case the
            // limits and port type keep their last values, so the check uses the previously chosen
            // range.
            checkAnalogSignalValueLimit(analogOutputVoltageModel, outputVoltageOutMinLimit, outputVoltageOutMaxLimit)
        }
        // The listener is attached before the bind and before items are set, so it is already in
        // place for the first port value the model supplies.
        fxAnalogOutputVoltagePort.bind(analogOutputVoltageModel.port)
        // Both output port combos share this list instance, so any change to it shows up in both.
        fxAnalogOutputVoltagePort.items = analogOutputPortsList
        fxAnalogOutputVoltagePort.applySidePopup(messages["W_TP_00590_01"])

        /* AnalogOutput(Voltage) ValueForMin Setting */
        fxAnalogOutputVoltageValueForMin.enableWhen(analogOutputVoltageModel.portEnable)
        fxAnalogOutputVoltageValueForMin.bind(analogOutputVoltageModel.valueForMin)
        // ValueForMin and ValueForMax are checked against the same limits, for example 0–100 for
        // output voltage.
        fxAnalogOutputVoltageValueForMin.applyPositiveOneDecimalPlaceFieldWithLength(outputVoltageValueForMinLimit, outputVoltageValueForMaxLimit)

        /* AnalogOutput(Voltage) Min Setting */
        fxAnalogOutputVoltageMin.enableWhen(analogOutputVoltageModel.portEnable)
        fxAnalogOutputVoltageMin.bind(analogOutputVoltageModel.min)
        // Min and Max are checked against the signal limits that the port listener just updated.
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
            when {
                it == "1_Current" || it == "2_Current" -> {
                    fxAnalogOutputWFSpeedMinSymbol.text = "mA"
                    fxAnalogOutputWFSpeedMaxSymbol.text = "mA"
                    analogOutputWFSpeedModel.portType.value = AnalogType.CURRENT
                    outputWFSpeedOutMinLimit.value = 4.0
                    outputWFSpeedOutMaxLimit.value = 20.0
                    analogOutputWFSpeedModel.portEnable.value = true
                }
                it == "1_Voltage" || it == "2_Voltage" -> {
                    fxAnalogOutputWFSpeedMinSymbol.text = "V"
                    fxAnalogOutputWFSpeedMaxSymbol.text = "V"
                    analogOutputWFSpeedModel.portType.value = AnalogType.VOLTAGE
                    outputWFSpeedOutMinLimit.value = 0.0
                    outputWFSpeedOutMaxLimit.value = 10.0
                    analogOutputWFSpeedModel.portEnable.value = true
                }
                else -> {
                    fxAnalogOutputWFSpeedMinSymbol.text = ""
                    fxAnalogOutputWFSpeedMaxSymbol.text = ""
                    analogOutputWFSpeedModel.portEnable.value = false
                }
            }
            checkAnalogSignalValueLimit(analogOutputWFSpeedModel, outputWFSpeedOutMinLimit, outputWFSpeedOutMaxLimit)
        }
        fxAnalogOutputWFSpeedPort.bind(analogOutputWFSpeedModel.port)
        fxAnalogOutputWFSpeedPort.items = analogOutputPortsList
        fxAnalogOutputWFSpeedPort.applySidePopup(messages["W_TP_00590_01"])

        /* AnalogOutput(WFSpeed) ValueForMin Setting */
        fxAnalogOutputWFSpeedValueForMin.enableWhen(analogOutputWFSpeedModel.portEnable)
        fxAnalogOutputWFSpeedValueForMin.bind(analogOutputWFSpeedModel.valueForMin)
        // The wire feed speed value fields are unit fields in m/min and allow three decimal
        // places. The other signals' value fields use one decimal place.
        fxAnalogOutputWFSpeedValueForMin.applyThreeDecimalPlaceField(outputWFSpeedValueForMinLimit, outputWFSpeedValueForMaxLimit)
        // This label is set from the unit itself, so the shown symbol always matches the unit used
        // by the field.
        fxAnalogOutputWFSpeedValueForMinSymbol.text = MeterPerMinute.symbol

        /* AnalogOutput(WFSpeed) Min Setting */
        fxAnalogOutputWFSpeedMin.enableWhen(analogOutputWFSpeedModel.portEnable)
        fxAnalogOutputWFSpeedMin.bind(analogOutputWFSpeedModel.min)
        // The wire feed speed signal fields use applyOneDecimalPlaceField rather than the
        // positive, length-limited variant used by the other three signals.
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
            when {
                it == "1_Current" || it == "2_Current" -> {
                    fxAnalogInputVoltageMinSymbol.text = "mA"
                    fxAnalogInputVoltageMaxSymbol.text = "mA"
                    analogInputVoltageModel.portType.value = AnalogType.CURRENT
                    inputVoltageInMinLimit.value = 4.0
                    inputVoltageInMaxLimit.value = 20.0
                    analogInputVoltageModel.portEnable.value = true
                }
                it == "1_Voltage" || it == "2_Voltage" -> {
                    fxAnalogInputVoltageMinSymbol.text = "V"
                    fxAnalogInputVoltageMaxSymbol.text = "V"
                    analogInputVoltageModel.portType.value = AnalogType.VOLTAGE
                    inputVoltageInMinLimit.value = 0.0
                    inputVoltageInMaxLimit.value = 10.0
                    analogInputVoltageModel.portEnable.value = true
                }
                else -> {
                    fxAnalogInputVoltageMinSymbol.text = ""
                    fxAnalogInputVoltageMaxSymbol.text = ""
                    analogInputVoltageModel.portEnable.value = false
                }
            }
            checkAnalogSignalValueLimit(analogInputVoltageModel, inputVoltageInMinLimit, inputVoltageInMaxLimit)
        }
        fxAnalogInputVoltagePort.bind(analogInputVoltageModel.port)
        // Both input port combos share this list instance. Its first entry is a localized text
        // that matches no port label.
        fxAnalogInputVoltagePort.items = analogInputPortsList
        fxAnalogInputVoltagePort.applySidePopup(messages["W_TP_00590_01"])

        /* AnalogInput(Voltage) ValueForMin Setting */
        fxAnalogInputVoltageValueForMin.enableWhen(analogInputVoltageModel.portEnable)
        fxAnalogInputVoltageValueForMin.bind(analogInputVoltageModel.valueForMin)
        fxAnalogInputVoltageValueForMin.applyPositiveOneDecimalPlaceFieldWithLength(inputVoltageValueForMinLimit, inputVoltageValueForMaxLimit)

        /* AnalogInput(Voltage) Min Setting */
        fxAnalogInputVoltageMin.enableWhen(analogInputVoltageModel.portEnable)
        fxAnalogInputVoltageMin.bind(analogInputVoltageModel.min)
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
                    inputCurrentInMinLimit.value = 4.0
                    inputCurrentInMaxLimit.value = 20.0
                    analogInputCurrentModel.portEnable.value = true
                }
                it == "1_Voltage" || it == "2_Voltage" -> {
                    fxAnalogInputCurrentMinSymbol.text = "V"
                    fxAnalogInputCurrentMaxSymbol.text = "V"
                    analogInputCurrentModel.portType.value = AnalogType.VOLTAGE
                    inputCurrentInMinLimit.value = 0.0
                    inputCurrentInMaxLimit.value = 10.0
                    analogInputCurrentModel.portEnable.value = true
                }
                else -> {
                    fxAnalogInputCurrentMinSymbol.text = ""
                    fxAnalogInputCurrentMaxSymbol.text = ""
                    analogInputCurrentModel.portEnable.value = false
                }
            }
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
        // The port can be chosen only while the toggle is on. The bound port value is kept when
        // the toggle is switched off.
        fxInchingPlusPort.enableWhen(digitalOutputInchingPlusModel.enable)
        // All five digital port combos share digitalPortsList, which holds ports 1 to 16.
        fxInchingPlusPort.items = digitalPortsList
        fxInchingPlusPort.bind(digitalOutputInchingPlusModel.port)
        fxInchingPlusPort.applySidePopup(messages["W_TP_00590_01"])
        fxInchingPlusPort.converter = ControllerDigitalPortConverter
        // The button is enabled only while the signal's toggle is on and a real port is selected.
        // A port of -1 keeps it disabled even when the toggle is checked.
        btnInchingPlusAction.enableWhen(digitalOutputInchingPlusModel.enable.and(booleanBinding(digitalOutputInchingPlusModel.port) { value != -1 }))
        btnInchingPlusAction.touchArm()
        // Press and release get separate handlers, each built with this view.
        btnInchingPlusAction.setOnMousePressed(inchingPlusPressed(this))
        btnInchingPlusAction.setOnMouseReleased(inchingPlusReleased(this))

        /* Inching-Minus */
        fxInchingMinusToggle.bind(digitalOutputInchingMinusModel.enable)
        fxInchingMinusPort.enableWhen(digitalOutputInchingMinusModel.enable)
        fxInchingMinusPort.items = digitalPortsList
        fxInchingMinusPort.bind(digitalOutputInchingMinusModel.port)
        fxInchingMinusPort.applySidePopup(messages["W_TP_00590_01"])
        fxInchingMinusPort.converter = ControllerDigitalPortConverter
        btnInchingMinusAction.enableWhen(digitalOutputInchingMinusModel.enable.and(booleanBinding(digitalOutputInchingMinusModel.port) { value != -1 }))
        btnInchingMinusAction.touchArm()
        btnInchingMinusAction.setOnMousePressed(inchingMinusPressed(this))
        btnInchingMinusAction.setOnMouseReleased(inchingMinusReleased(this))

        /* Gas-Test */
        fxGasTestPort.items = digitalPortsList
        fxGasTestPort.bind(digitalOutputGasTestModel.port)
        fxGasTestPort.applySidePopup(messages["W_TP_00590_01"])
        fxGasTestPort.converter = ControllerDigitalPortConverter
        // Gas test has no toggle, so only the port check controls this button.
        btnGasTestAction.enableWhen(booleanBinding(digitalOutputGasTestModel.port) { value != -1 })
        btnGasTestAction.touchArm()
        btnGasTestAction.setOnMousePressed(gasTestPressed(this))
        btnGasTestAction.setOnMouseReleased(gasTestReleased(this))

        /* Arc */
        fxArcPort.items = digitalPortsList
        fxArcPort.bind(digitalOutputArcModel.port)
        fxArcPort.applySidePopup(messages["W_TP_00590_01"])
        fxArcPort.converter = ControllerDigitalPortConverter
        // Arc has no toggle either, so the button is enabled as soon as a port other than -1 is
        // selected.
        btnArcAction.enableWhen(booleanBinding(digitalOutputArcModel.port) { value != -1 })
        btnArcAction.touchArm()
        btnArcAction.setOnMousePressed(arcPressed(this))
        btnArcAction.setOnMouseReleased(arcReleased(this))

        /* Blow Out Torch */
        fxBlowOutTorchToggle.bind(digitalOutputBlowOutTorchModel.enable)
        fxBlowOutTorchPort.enableWhen(digitalOutputBlowOutTorchModel.enable)
        fxBlowOutTorchPort.items = digitalPortsList
        fxBlowOutTorchPort.bind(digitalOutputBlowOutTorchModel.port)
        fxBlowOutTorchPort.applySidePopup(messages["W_TP_00590_01"])
        fxBlowOutTorchPort.converter = ControllerDigitalPortConverter
        btnBlowOutTorchAction.enableWhen(digitalOutputBlowOutTorchModel.enable.and(booleanBinding(digitalOutputBlowOutTorchModel.port) { value != -1 }))
        btnBlowOutTorchAction.touchArm()
        btnBlowOutTorchAction.setOnMousePressed(blowOutTorchPressed(this))
        btnBlowOutTorchAction.setOnMouseReleased(blowOutTorchReleased(this))
    }
}
