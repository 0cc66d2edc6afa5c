package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingMachine
import dra.engine.IoController
import dra.engine.unit.extensions.MeterPerMinute
import dra.engine.unit.extensions.UnitField
import dra.fx.fx
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemEditView
import javafx.beans.property.SimpleObjectProperty
import javafx.collections.FXCollections
import javafx.collections.ObservableList
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.TextField

class AnalogWeldingMachineEditView : BaseWorkcellItemEditView<AnalogWeldingMachine>() {
    override val root: Parent by fxml2("/fxml/workcellmanager/PeripheralWeldingMachineSettingEditView.fxml")

    companion object {
        // Current range bounds run from 4.0 to 20.0, a span of 16.0.
        private const val CURRENT_MIN = 4.0
        private const val CURRENT_MAX = 20.0

        // Voltage range bounds run from 0.0 to 10.0, a span of 10.0.
        private const val VOLTAGE_MIN = 0.0
        private const val VOLTAGE_MAX = 10.0
    }

    internal val io: IoController by di()

    private val popupView: PopupView by popupViewBy()

    private val fxAnalogOutputVoltagePort: ComboBox<String> by fx()
    private val fxAnalogOutputVoltageValueForMin: TextField by fx()
    private val fxAnalogOutputVoltageMin: TextField by fx()
    private val fxAnalogOutputVoltageMinSymbol: Label by fx()
    private val fxAnalogOutputVoltageValueForMax: TextField by fx()
    private val fxAnalogOutputVoltageMax: TextField by fx()
    private val fxAnalogOutputVoltageMaxSymbol: Label by fx()

    private val fxAnalogOutputWFSpeedPort: ComboBox<String> by fx()
    /**
     * Wire feed speed entries are unit fields in MeterPerMinute, unlike the plain TextField
     * entries used for voltage and current.
     */
    private val fxAnalogOutputWFSpeedValueForMin: UnitField<MeterPerMinute, TextField> by fx()
    private val fxAnalogOutputWFSpeedValueForMinSymbol: Label by fx()
    private val fxAnalogOutputWFSpeedMin: TextField by fx()
    private val fxAnalogOutputWFSpeedMinSymbol: Label by fx()

    private val fxAnalogOutputWFSpeedValueForMax: UnitField<MeterPerMinute, TextField> by fx()
    private val fxAnalogOutputWFSpeedValueForMaxSymbol: Label by fx()
    private val fxAnalogOutputWFSpeedMax: TextField by fx()
    private val fxAnalogOutputWFSpeedMaxSymbol: Label by fx()

    private val fxAnalogInputVoltagePort: ComboBox<String> by fx()
    private val fxAnalogInputVoltageValueForMin: TextField by fx()
    private val fxAnalogInputVoltageMin: TextField by fx()
    private val fxAnalogInputVoltageMinSymbol: Label by fx()
    private val fxAnalogInputVoltageValueForMax: TextField by fx()
    private val fxAnalogInputVoltageMax: TextField by fx()
    private val fxAnalogInputVoltageMaxSymbol: Label by fx()

    private val fxAnalogInputCurrentPort: ComboBox<String> by fx()
    private val fxAnalogInputCurrentValueForMin: TextField by fx()
    private val fxAnalogInputCurrentMin: TextField by fx()
    private val fxAnalogInputCurrentMinSymbol: Label by fx()
    private val fxAnalogInputCurrentValueForMax: TextField by fx()
    private val fxAnalogInputCurrentMax: TextField by fx()
    private val fxAnalogInputCurrentMaxSymbol: Label by fx()

    private val fxInchingPlusToggle: CheckBox by fx()
    private val fxInchingPlusPort: ComboBox<Int> by fx()
    private val btnInchingPlusAction: Button by fx()

    private val fxInchingMinusToggle: CheckBox by fx()
    private val fxInchingMinusPort: ComboBox<Int> by fx()
    private val btnInchingMinusAction: Button by fx()

    private val fxGasTestPort: ComboBox<Int> by fx()
    private val btnGasTestAction: Button by fx()

    private val fxArcPort: ComboBox<Int> by fx()
    private val btnArcAction: Button by fx()

    private val fxBlowOutTorchToggle: CheckBox by fx()
    private val fxBlowOutTorchPort: ComboBox<Int> by fx()
    private val btnBlowOutTorchAction: Button by fx()

    /*
     * Command Signal Bindings
     */
    internal val analogOutputVoltageModel: AnalogWeldingMachineAnalogSignalModel = AnalogWeldingMachineAnalogSignalModel()
    internal val analogOutputWFSpeedModel: AnalogWeldingMachineAnalogSignalModel = AnalogWeldingMachineAnalogSignalModel()

    /*
     * Status Signal Bindings
     */
    internal val analogInputVoltageModel: AnalogWeldingMachineAnalogSignalModel = AnalogWeldingMachineAnalogSignalModel()
    internal val analogInputCurrentModel: AnalogWeldingMachineAnalogSignalModel = AnalogWeldingMachineAnalogSignalModel()

    /*
     * Command Signal Bindings
     */
    internal val digitalOutputInchingPlusModel: AnalogWeldingMachineDigitalSignalModel = AnalogWeldingMachineDigitalSignalModel()
    internal val digitalOutputInchingMinusModel: AnalogWeldingMachineDigitalSignalModel = AnalogWeldingMachineDigitalSignalModel()
    internal val digitalOutputGasTestModel: AnalogWeldingMachineDigitalSignalModel = AnalogWeldingMachineDigitalSignalModel()
    internal val digitalOutputArcModel: AnalogWeldingMachineDigitalSignalModel = AnalogWeldingMachineDigitalSignalModel()
    internal val digitalOutputBlowOutTorchModel: AnalogWeldingMachineDigitalSignalModel = AnalogWeldingMachineDigitalSignalModel()

    /**
     * Analog port lists hold String entries and the digital list holds Int entries, matching the
     * item types of the port combo boxes above.
     */
    private val analogOutputPortsList: ObservableList<String> = FXCollections.observableArrayList<String>()
    private val analogInputPortsList: ObservableList<String> = FXCollections.observableArrayList<String>()
    private val digitalPortsList: ObservableList<Int> = FXCollections.observableArrayList<Int>()

    /**
     * These limit properties are created without a value and hold null until something sets them,
     * so any reader of them has to handle null.
     */
    private val outputVoltageValueForMinLimit = SimpleObjectProperty<Double>()
    private val outputVoltageValueForMaxLimit = SimpleObjectProperty<Double>()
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

    override fun onDock() {
        super.onDock()

        // A new item starts with the first port selected in every port combo box
        if (parameter.isNew) {
            // Analog (String) and digital (Int) combo boxes share this list; only selectionModel
            // is touched, so the differing item types do not matter here.
            val comboBoxes = listOf(
                fxAnalogOutputVoltagePort,
                fxAnalogOutputWFSpeedPort,
                fxAnalogInputVoltagePort,
                fxAnalogInputCurrentPort,

                fxInchingPlusPort,
                fxInchingMinusPort,
                fxGasTestPort,
                fxArcPort,
                fxBlowOutTorchPort
            )

            comboBoxes.forEach {
                // Index 0 is the first port in each list; an existing item skips this and keeps
                // its current selections.
                it.selectionModel.select(0)
            }
        }

        // dockLoad is passed to fx only after the default port selections above, so a new item
        // reaches it with the first ports already chosen.
        fx {
            dockLoad(this@AnalogWeldingMachineEditView)
        }
    }

    /**
     * Only delegates to the base class; this view adds no cleanup of its own on undock.
     */
    override fun onUndock() {
        super.onUndock()
    }
}
