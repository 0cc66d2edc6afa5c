package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingMachine
import dra.engine.IoController
import dra.engine.unit.extensions.UnitField
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemEditView
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.TextField

/**
 * Edit view for an AnalogWeldingMachine. Each group below pairs a port selector with min and max
 * value fields and their symbol labels.
 */
class AnalogWeldingMachineEditView : BaseWorkcellItemEditView<AnalogWeldingMachine>() {
    /**
     * Every fxid() below resolves by its property name against an fx:id in this layout, so
     * renaming a property needs the same rename in the FXML.
     */
    override val root: Parent by fxml2("/fxml/workcellmanager/PeripheralWeldingMachineSettingEditView.fxml")

    /**
     * inject() returns the shared instance within this view's scope, not a new one.
     */
    val io: IoController by inject()
    val popupView: PopupView by inject()

    // Controls bound from the FXML layout
    val fxAnalogOutputVoltagePort: ComboBox<Int> by fxid()
    val fxAnalogOutputVoltageValueForMin: TextField by fxid()
    val fxAnalogOutputVoltageMin: TextField by fxid()
    val fxAnalogOutputVoltageMinSymbol: Label by fxid()
    val fxAnalogOutputVoltageValueForMax: TextField by fxid()
    val fxAnalogOutputVoltageMax: TextField by fxid()
    val fxAnalogOutputVoltageMaxSymbol: Label by fxid()

    val fxAnalogOutputWFSpeedPort: ComboBox<Int> by fxid()
    /**
     * The wire feed speed value fields are UnitField rather than TextField and have their own
     * symbol labels.
     */
    val fxAnalogOutputWFSpeedValueForMin: UnitField by fxid()
    val fxAnalogOutputWFSpeedValueForMinSymbol: Label by fxid()
    val fxAnalogOutputWFSpeedMin: TextField by fxid()
    val fxAnalogOutputWFSpeedMinSymbol: Label by fxid()
    val fxAnalogOutputWFSpeedValueForMax: UnitField by fxid()
    val fxAnalogOutputWFSpeedValueForMaxSymbol: Label by fxid()
    val fxAnalogOutputWFSpeedMax: TextField by fxid()
    val fxAnalogOutputWFSpeedMaxSymbol: Label by fxid()

    val fxAnalogInputVoltagePort: ComboBox<Int> by fxid()
    val fxAnalogInputVoltageValueForMin: TextField by fxid()
    val fxAnalogInputVoltageMin: TextField by fxid()
    val fxAnalogInputVoltageMinSymbol: Label by fxid()
    val fxAnalogInputVoltageValueForMax: TextField by fxid()
    val fxAnalogInputVoltageMax: TextField by fxid()
    val fxAnalogInputVoltageMaxSymbol: Label by fxid()

    val fxAnalogInputCurrentPort: ComboBox<Int> by fxid()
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

}
