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
     * The fxid fields below resolve against this fxml file, so it must contain a node whose fx:id
     * matches each property name.
     */
    override val root: Parent by fxml2("/fxml/workcellmanager/PeripheralWeldingMachineSettingView.fxml")

    /**
     * fxid() looks a node up by the property's own name, so renaming any of these fields without
     * changing the matching fx:id in the fxml breaks that lookup.
     */
    private val contentsRoot: AnchorPane by fxid()
    private val fxOutputInclination: Button by fxid()

    private val fxOutputVoltagePort: Label by fxid()
    private val fxOutputVoltageInclination: TextField by fxid()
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
     * These models are created per view instance, so two open views never share analog or digital
     * settings.
     */
    private val analogOutputModel = WeldingAnalogOutputModel()
    private val analogInputModel = WeldingAnalogInputModel()
    private val digitalOutputModel = WeldingDigitalOutputModel()

    /**
     * All four port texts start from the same localized message, read from the view's messages
     * bundle when the view is constructed.
     */
    private val feedForwardPort = SimpleStringProperty(messages["W_TP_00206_01"])
    private val feedBackwardPort = SimpleStringProperty(messages["W_TP_00206_01"])
    private val gasPort = SimpleStringProperty(messages["W_TP_00206_01"])
    private val arcPort = SimpleStringProperty(messages["W_TP_00206_01"])

}
