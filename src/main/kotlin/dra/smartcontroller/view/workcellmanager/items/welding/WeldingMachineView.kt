/*
 * Shows a welding machine's analog output and input calibration, and its digital output port
 * assignments, as read-only text in the workcell manager. The init block binds each port label and
 * text field to a property: either one held by the analog view models or one of the four
 * port-string properties. After that, the controls follow whatever those properties hold. onDock
 * copies the values from parameter.item into those properties, picks each inclination unit label
 * from the matching port name, and formats the four digital ports. The bindings are made once in
 * init, so onDock only sets properties and can refill them on every dock.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.view.fxml2
import dra.dsl.workcell.static_.peripherals.welding.WeldingMachine
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemView
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.layout.AnchorPane
import tornadofx.get

/**
 * Workcell settings view of a welding machine: the fxml root, the settings
 * controls for output and input, and the models and port labels they use.
 */
@Deprecated("2차 용접부터 사용하지 않음")
class WeldingMachineView :
        BaseWorkcellItemView<WeldingMachine>() {

    /**
     * The fxid() fields below are looked up in the layout loaded here by their property names, so
     * a field and its fx:id in this fxml have to keep the same name.
     */
    override val root: Parent by fxml2("/fxml/workcellmanager/PeripheralWeldingMachineSettingView.fxml")

    private val contentsRoot: AnchorPane by fxid()
    private val fxOutputInclination: Button by fxid()

    private val fxOutputVoltagePort: Label by fxid()
    private val fxOutputVoltageInclination: TextField by fxid()
    /**
     * The four inclination symbol labels are not bound like the other controls; onDock writes
     * their text directly, so they change only when the view is docked.
     */
    private val outputVoltageInclinationSymbol: Label by fxid()
    private val fxOutputVoltageOffset: TextField by fxid()
    private val fxOutputVoltageMin: TextField by fxid()
    private val fxOutputVoltageMax: TextField by fxid()

    private val fxOutputCurrentPort: Label by fxid()
    private val fxOutputCurrentInclination: TextField by fxid()
    private val outputCurrentInclinationSymbol: Label by fxid()
    private val fxOutputCurrentOffset: TextField by fxid()
    private val fxOutputCurrentMin: TextField by fxid()
    private val fxOutputCurrentMax: TextField by fxid()

    private val fxInputInclination: Button by fxid()
    private val fxInputVoltagePort: Label by fxid()
    private val fxInputVoltageInclination: TextField by fxid()
    private val inputVoltageInclinationSymbol: Label by fxid()
    private val fxInputVoltageOffset: TextField by fxid()
    private val fxInputVoltageMin: TextField by fxid()
    private val fxInputVoltageMax: TextField by fxid()

    private val fxInputCurrentPort: Label by fxid()
    private val fxInputCurrentInclination: TextField by fxid()
    private val inputCurrentInclinationSymbol: Label by fxid()
    private val fxInputCurrentOffset: TextField by fxid()
    private val fxInputCurrentMin: TextField by fxid()
    private val fxInputCurrentMax: TextField by fxid()

    private val fxFeedForwardPort: Label by fxid()
    private val fxFeedBackwardPort: Label by fxid()
    private val fxGasPort: Label by fxid()
    private val fxArcPort: Label by fxid()

    /**
     * The analog model properties are bound to text properties in init, so they hold strings; the
     * digital model receives the raw port numbers in onDock whether or not the port is enabled.
     */
    private val analogOutputModel = WeldingAnalogOutputModel()
    private val analogInputModel = WeldingAnalogInputModel()
    private val digitalOutputModel = WeldingDigitalOutputModel()

    /**
     * These start with the same message text that onDock uses for a disabled port, so each port
     * label shows it until the first dock replaces it.
     */
    private val feedForwardPort = SimpleStringProperty(messages["W_TP_00206_01"])
    private val feedBackwardPort = SimpleStringProperty(messages["W_TP_00206_01"])
    private val gasPort = SimpleStringProperty(messages["W_TP_00206_01"])
    private val arcPort = SimpleStringProperty(messages["W_TP_00206_01"])

    init {
        // Each label and field shows the value onDock sets.
        listOf(
            fxOutputVoltagePort.textProperty() to analogOutputModel.voltagePort,
            fxOutputVoltageInclination.textProperty() to analogOutputModel.voltageInclination,
            fxOutputVoltageOffset.textProperty() to analogOutputModel.voltageOffset,
            fxOutputVoltageMin.textProperty() to analogOutputModel.voltageMin,
            fxOutputVoltageMax.textProperty() to analogOutputModel.voltageMax,
            fxOutputCurrentPort.textProperty() to analogOutputModel.currentPort,
            fxOutputCurrentInclination.textProperty() to analogOutputModel.currentInclination,
            fxOutputCurrentOffset.textProperty() to analogOutputModel.currentOffset,
            fxOutputCurrentMin.textProperty() to analogOutputModel.currentMin,
            fxOutputCurrentMax.textProperty() to analogOutputModel.currentMax,
            fxInputVoltagePort.textProperty() to analogInputModel.voltagePort,
            fxInputVoltageInclination.textProperty() to analogInputModel.voltageInclination,
            fxInputVoltageOffset.textProperty() to analogInputModel.voltageOffset,
            fxInputVoltageMin.textProperty() to analogInputModel.voltageMin,
            fxInputVoltageMax.textProperty() to analogInputModel.voltageMax,
            fxInputCurrentPort.textProperty() to analogInputModel.currentPort,
            fxInputCurrentInclination.textProperty() to analogInputModel.currentInclination,
            fxInputCurrentOffset.textProperty() to analogInputModel.currentOffset,
            fxInputCurrentMin.textProperty() to analogInputModel.currentMin,
            fxInputCurrentMax.textProperty() to analogInputModel.currentMax,
            fxFeedForwardPort.textProperty() to feedForwardPort,
            fxFeedBackwardPort.textProperty() to feedBackwardPort,
            fxGasPort.textProperty() to gasPort,
            fxArcPort.textProperty() to arcPort
        ).forEach { (text, value) -> text.bind(value) }
        // Their text is bound one way to a model property, and a bound JavaFX property cannot be
        // set directly, so the fields are turned into display-only controls rather than inputs.
        listOf(fxOutputVoltageInclination, fxOutputVoltageOffset, fxOutputVoltageMin, fxOutputVoltageMax,
            fxOutputCurrentInclination, fxOutputCurrentOffset, fxOutputCurrentMin, fxOutputCurrentMax,
            fxInputVoltageInclination, fxInputVoltageOffset, fxInputVoltageMin, fxInputVoltageMax,
            fxInputCurrentInclination, fxInputCurrentOffset, fxInputCurrentMin, fxInputCurrentMax).forEach { it.isEditable = false }
    }


    //endregion

    override fun onDock() {
        // Runs the base class's dock handling before this view reads parameter.item below.
        super.onDock()

        //region ViewModel binding
        analogOutputModel.currentPort.value = parameter.item.outputCurrentPort
        // Each inclination is stored before its unit label is chosen, and each port is assigned
        // before the when below reads it back from the model.
        analogOutputModel.currentInclination.value = parameter.item.outputCurrentInclination
        // The unit depends on the port just stored: "1_Voltage" or "2_Voltage" gives "A/V",
        // "1_Current" or "2_Current" gives "A/mA", and any other name, including null, gives
        // "A/V".
        outputCurrentInclinationSymbol.text = when (analogOutputModel.currentPort.value) {
            "1_Voltage" -> "A/V"
            "2_Voltage" -> "A/V"
            "1_Current" -> "A/mA"
            "2_Current" -> "A/mA"
            else -> "A/V"
        }

        analogOutputModel.currentOffset.value = parameter.item.outputCurrentOffset
        analogOutputModel.currentMin.value = parameter.item.outputCurrentMin
        analogOutputModel.currentMax.value = parameter.item.outputCurrentMax
        analogOutputModel.voltagePort.value = parameter.item.outputVoltagePort
        analogOutputModel.voltageInclination.value = parameter.item.outputVoltageInclination
        // Same mapping with a voltage numerator; for example, an output voltage port of
        // "2_Current" shows "V/mA", while an unknown name such as "3_Voltage" shows "V/V".
        outputVoltageInclinationSymbol.text = when (analogOutputModel.voltagePort.value) {
            "1_Voltage" -> "V/V"
            "2_Voltage" -> "V/V"
            "1_Current" -> "V/mA"
            "2_Current" -> "V/mA"
            else -> "V/V"
        }
        analogOutputModel.voltageOffset.value = parameter.item.outputVoltageOffset
        analogOutputModel.voltageMin.value = parameter.item.outputVoltageMin
        analogOutputModel.voltageMax.value = parameter.item.outputVoltageMax

        analogInputModel.currentPort.value = parameter.item.inputCurrentPort
        analogInputModel.currentInclination.value = parameter.item.inputCurrentInclination
        // Unlike the output side, an input current port name that matches none of the four cases
        // shows "A/" with no denominator; for example, "3_Voltage" gives "A/".
        inputCurrentInclinationSymbol.text = when (analogInputModel.currentPort.value) {
            "1_Voltage" -> "A/V"
            "2_Voltage" -> "A/V"
            "1_Current" -> "A/mA"
            "2_Current" -> "A/mA"
            else -> "A/"
        }
        analogInputModel.currentOffset.value = parameter.item.inputCurrentOffset
        analogInputModel.currentMin.value = parameter.item.inputCurrentMin
        analogInputModel.currentMax.value = parameter.item.inputCurrentMax
        analogInputModel.voltagePort.value = parameter.item.inputVoltagePort
        analogInputModel.voltageInclination.value = parameter.item.inputVoltageInclination
        // Likewise an unmatched input voltage port name shows "V/", while "1_Current" shows "V/mA"
        // and "1_Voltage" shows "V/V".
        inputVoltageInclinationSymbol.text = when (analogInputModel.voltagePort.value) {
            "1_Voltage" -> "V/V"
            "2_Voltage" -> "V/V"
            "1_Current" -> "V/mA"
            "2_Current" -> "V/mA"
            else -> "V/"
        }
        analogInputModel.voltageOffset.value = parameter.item.inputVoltageOffset
        analogInputModel.voltageMin.value = parameter.item.inputVoltageMin
        analogInputModel.voltageMax.value = parameter.item.inputVoltageMax

        // Entries 2 to 5 of outputPorts are taken as feed forward, feed backward, gas and arc, so
        // the list must hold at least six entries or this indexing throws an index-out-of-bounds
        // exception.
        digitalOutputModel.feedForwardPort.value = parameter.item.outputPorts[2].portNum
        digitalOutputModel.feedBackwardPort.value = parameter.item.outputPorts[3].portNum
        digitalOutputModel.gasPort.value = parameter.item.outputPorts[4].portNum
        digitalOutputModel.arcPort.value = parameter.item.outputPorts[5].portNum

        // An enabled port shows its number as text, for example enable true with portNum 7 gives
        // "7"; a disabled port shows the same message text the property started with.
        feedForwardPort.value = if(parameter.item.outputPorts[2].enable) parameter.item.outputPorts[2].portNum.toString() else messages["W_TP_00206_01"]
        feedBackwardPort.value = if(parameter.item.outputPorts[3].enable) parameter.item.outputPorts[3].portNum.toString() else messages["W_TP_00206_01"]
        gasPort.value = if(parameter.item.outputPorts[4].enable) parameter.item.outputPorts[4].portNum.toString() else messages["W_TP_00206_01"]
        arcPort.value = if(parameter.item.outputPorts[5].enable) parameter.item.outputPorts[5].portNum.toString() else messages["W_TP_00206_01"]
        //endregion

    }
}
