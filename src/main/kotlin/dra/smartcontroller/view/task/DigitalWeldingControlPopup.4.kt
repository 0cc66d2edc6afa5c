/*
 * Declares a JavaFX fragment whose whole state is a set of view-node references, each a delegated
 * property backed by fxid(); the class body has no handlers, initialisation or other logic. The
 * fields form groups: Y and Z offset editors with unit-typed millimetre fields and step buttons,
 * circle-and-label status indicators, heat-input fields, monitoring and dialog buttons, a second
 * indicator set suffixed Setup, welding or simulation controls with tack welding, and an info log
 * list. Reading a field calls the delegate's getValue, so how and when a node is found rests with
 * fxid().
 */
package dra.smartcontroller.view.task

import dra.engine.unit.extensions.KilojoulesPerCentiMeter
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.fx.view.BaseFragment
import java.util.UUID
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.ListView
import javafx.scene.control.RadioButton
import javafx.scene.control.TextField
import javafx.scene.layout.HBox
import javafx.scene.layout.VBox
import javafx.scene.shape.Circle

/**
 * fxid() is not imported, so it comes from the supertype chain or from this package.
 */
class DigitalWeldingControlPopup : BaseFragment() {
    /**
     * Every fxid() call here takes no argument, so the delegate has only the property itself to
     * choose a node by, and renaming a field may change which node it binds to.
     */
    private val fxOffsetYVBox: VBox by fxid()
    private val btnOffsetYReset: Button by fxid()
    /**
     * This field is internal, unlike its neighbours, so other code in the module can read it; the
     * type arguments fix the unit to Millimeter and the editor to a TextField.
     */
    internal val fxOffsetYIncrement: UnitField<Millimeter, TextField> by fxid()
    private val btnOffsetYIncrementEdit: Button by fxid()
    private val fxOffsetYOrigin: UnitField<Millimeter, TextField> by fxid()
    private val lblOffsetYOriginTargetSymbol: Label by fxid()
    private val fxOffsetYAdj: UnitField<Millimeter, TextField> by fxid()
    private val lblOffsetYAdjTargetSymbol: Label by fxid()
    private val btnOffsetYMinus: Button by fxid()
    private val btnOffsetYPlus: Button by fxid()

    private val fxOffsetZVBox: VBox by fxid()
    private val btnOffsetZReset: Button by fxid()
    /**
     * This field is internal for the same reason as the Y increment, and it has the same
     * Millimeter unit and TextField editor.
     */
    internal val fxOffsetZIncrement: UnitField<Millimeter, TextField> by fxid()
    private val btnOffsetZIncrementEdit: Button by fxid()
    private val fxOffsetZOrigin: UnitField<Millimeter, TextField> by fxid()
    private val lblOffsetZOriginTargetSymbol: Label by fxid()
    private val fxOffsetZAdj: UnitField<Millimeter, TextField> by fxid()
    private val lblOffsetZAdjTargetSymbol: Label by fxid()
    private val btnOffsetZMinus: Button by fxid()
    private val btnOffsetZPlus: Button by fxid()

    /**
     * Status indicators come in Circle and Label pairs; the error-number pair also has a TextField
     * for the number itself.
     */
    private val circleWeldingMode: Circle by fxid()
    private val lblWeldingMode: Label by fxid()
    private val circleRobotData: Circle by fxid()
    private val lblRobotData: Label by fxid()
    private val circleMachineBereit: Circle by fxid()
    private val lblMachineBereit: Label by fxid()
    private val circleProcessActive: Circle by fxid()
    private val lblProcessActive: Label by fxid()
    private val circleCurrentZero: Circle by fxid()
    private val lblCurrentZero: Label by fxid()
    private val circleMachineErrorNo: Circle by fxid()
    private val lblMachineErrorNo: Label by fxid()
    private val fxMachineErrorNo: TextField by fxid()

    /**
     * The heat-input value fields are typed to KilojoulesPerCentiMeter, so their unit is fixed at
     * compile time, while the symbol is a plain Label.
     */
    private val fxHeatInputCalcSymbol: Label by fxid()
    private val fxHeatInputSensingValue: UnitField<KilojoulesPerCentiMeter, TextField> by fxid()
    private val fxHeatInputOriginTarget: UnitField<KilojoulesPerCentiMeter, TextField> by fxid()

    private val btnStopMonitoring: Button by fxid()
    private val btnPlayMonitoring: Button by fxid()
    private val btnPauseMonitoring: Button by fxid()
    private val btnResumeMonitoring: Button by fxid()
    private val btnClose: Button by fxid()
    private val btnUpdate: Button by fxid()

    private val fxWeldingConditionNameSetup: Label by fxid()
    private val fxWeavingConditionNameSetup: Label by fxid()
    private val fxWeldingStatusSetup: TextField by fxid()
    private val btnWeldingSimulationInfo: Button by fxid()
    private val btnApplyAllCommands: Button by fxid()

    private val radioWelding: RadioButton by fxid()
    private val radioSimulation: RadioButton by fxid()
    private val hBoxOptions: HBox by fxid()

    private val vBoxOption1: VBox by fxid()
    private val lblOption1: Label by fxid()
    private val toggleOption1: CheckBox by fxid()
    private val vBoxOption2: VBox by fxid()
    private val lblOption2: Label by fxid()
    private val toggleOption2: CheckBox by fxid()
    private val lblInchingPlus: Label by fxid()
    private val btnInchingPlus: Button by fxid()
    private val lblInchingMinus: Label by fxid()
    private val btnInchingMinus: Button by fxid()
    private val lblGasTest: Label by fxid()
    private val btnGasTest: Button by fxid()
    private val lblBLowOutTorch: Label by fxid()
    private val btnBlowOutTorch: Button by fxid()
    private val lblErrorReset: Label by fxid()
    private val btnErrorReset: Button by fxid()
    private val btnTackWeldingInfo: Button by fxid()
    /**
     * The items are UUIDs, so the selection is an identifier; without a cell factory or converter
     * the list shows each UUID's toString text.
     */
    private val comboTackWeldingCondition: ComboBox<UUID> by fxid()
    private val btnExecuteTackWelding: Button by fxid()

    /**
     * This second indicator set has the same Circle and Label layout and the same error TextField
     * and heat-input fields, told apart only by the Setup suffix.
     */
    private val circleWeldingModeSetup: Circle by fxid()
    private val lblWeldingModeSetup: Label by fxid()
    private val circleRobotDataSetup: Circle by fxid()
    private val lblRobotDataSetup: Label by fxid()
    private val circleMachineBereitSetup: Circle by fxid()
    private val lblMachineBereitSetup: Label by fxid()
    private val circleProcessActiveSetup: Circle by fxid()
    private val lblProcessActiveSetup: Label by fxid()
    private val circleCurrentZeroSetup: Circle by fxid()
    private val lblCurrentZeroSetup: Label by fxid()
    private val circleMachineErrorNoSetup: Circle by fxid()
    private val lblMachineErrorNoSetup: Label by fxid()
    private val fxMachineErrorNoSetup: TextField by fxid()
    private val fxHeatInputCalcSymbolSetup: Label by fxid()
    private val fxHeatInputSensingValueSetup: UnitField<KilojoulesPerCentiMeter, TextField> by fxid()

    private val btnCloseSetup: Button by fxid()
    private val btnUpdateSetup: Button by fxid()

    private val circleWeldingModeInfo: Circle by fxid()
    private val lblWeldingModeInfo: Label by fxid()
    /**
     * This field is internal, and its items are typed as
     * TaskSimulatorRobotInfoController.MsgInfoLog, so any code that fills the list must supply
     * that nested type.
     */
    internal val infoMessageListView: ListView<TaskSimulatorRobotInfoController.MsgInfoLog> by fxid()

}
