/*
 * Declares the JavaFX node references of a popup fragment whose layout comes from the FXML
 * resource given to BaseFragment; there is no logic here, only bindings. Each property is obtained
 * through the fxid() delegate from that loaded layout, so the type written here must match the
 * node type in the FXML. Controls come in repeated groups: speed, offset Y and offset Z adjusters,
 * status circles, monitoring buttons, and a second and third set of status widgets suffixed Setup
 * and Info. Only the three increment fields and the message list are internal, so code elsewhere
 * in the module can read them.
 */
package dra.smartcontroller.view.task

import dra.engine.unit.extensions.CentiMeterPerMinute
import dra.engine.unit.extensions.KilojoulesPerCentiMeter
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.fx.view.BaseFragment
import java.util.UUID
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.ListView
import javafx.scene.control.RadioButton
import javafx.scene.control.TextField
import javafx.scene.layout.VBox
import javafx.scene.shape.Circle

/**
 * The FXML path string is fixed, so renaming or moving that resource breaks loading of every
 * property below.
 */
class WeldingControlPopup : BaseFragment("/fxml/fxmlTaskSimulator/PopupGenerateWeldingCondition.fxml") {

    /**
     * Unlike the speed and offset targets, this field is a plain TextField rather than a
     * UnitField, so it carries no unit type parameter.
     */
    private val fxCurrentOriginTarget:TextField by fxid()
    private val fxSpeedBox: VBox by fxid()
    private val fxSpeedReset: Button by fxid()
    /**
     * UnitField pairs a unit type with a TextField; here the unit is CentiMeterPerMinute, matching
     * every other speed field in this group.
     */
    internal val fxSpeedIncrement:UnitField<CentiMeterPerMinute, TextField> by fxid()
    private val btnSpeedIncrementEdit:Button by fxid()
    /**
     * The Origin, Act and Adj target fields share the same unit type, so values moved between them
     * need no unit conversion at the type level.
     */
    private val fxSpeedOriginTarget:UnitField<CentiMeterPerMinute, TextField> by fxid()
    private val fxSpeedActTarget:UnitField<CentiMeterPerMinute, TextField> by fxid()
    private val fxSpeedAdjTarget:UnitField<CentiMeterPerMinute, TextField> by fxid()
    private val lblSpeedMinMax:Label by fxid()
    private val lblSpeedMinMaxUnit:Label by fxid()
    private val btnSpeedPlus:Button by fxid()
    private val btnSpeedMinus:Button by fxid()
    /**
     * The offset Y group repeats the speed group's layout with Millimeter units, and also adds a
     * symbol Label beside each of the three target fields.
     */
    private val fxOffsetYBox:VBox by fxid()
    private val fxOffsetYReset:Button by fxid()
    internal val fxOffsetYIncrement:UnitField<Millimeter, TextField> by fxid()
    private val btnOffsetYIncrementEdit:Button by fxid()
    private val fxOffsetYOriginTarget:UnitField<Millimeter, TextField> by fxid()
    private val lblOffsetYOriginTargetSymbol: Label by fxid()
    private val fxOffsetYActTarget:UnitField<Millimeter, TextField> by fxid()
    private val lblOffsetYActTargetSymbol: Label by fxid()
    private val fxOffsetYAdjTarget:UnitField<Millimeter, TextField> by fxid()
    private val lblOffsetYAdjTargetSymbol: Label by fxid()
    private val btnOffsetYPlus:Button by fxid()
    private val btnOffsetYMinus:Button by fxid()
    private val fxOffsetZBox: VBox by fxid()
    private val fxOffsetZReset:Button by fxid()
    internal val fxOffsetZIncrement:UnitField<Millimeter, TextField> by fxid()
    private val btnOffsetZIncrementEdit: Button by fxid()
    private val fxOffsetZOriginTarget:UnitField<Millimeter, TextField> by fxid()
    private val lblOffsetZOriginTargetSymbol: Label by fxid()
    private val fxOffsetZActTarget:UnitField<Millimeter, TextField> by fxid()
    private val lblOffsetZActTargetSymbol: Label by fxid()
    private val fxOffsetZAdjTarget:UnitField<Millimeter, TextField> by fxid()
    private val lblOffsetZAdjTargetSymbol: Label by fxid()
    private val btnOffsetZPlus:Button by fxid()
    private val btnOffsetZMinus:Button by fxid()
    /**
     * These Circle nodes come in one set here and again with the Setup and Info suffixes, each
     * bound to its own node; updating one set leaves the others as they are.
     */
    private val fxWeldingMode: Circle by fxid()
    private val lblWeldingMode: Label by fxid()
    private val fxInchingPlus:Circle by fxid()
    private val fxInchingMinus:Circle by fxid()
    private val fxGasTest:Circle by fxid()
    private val fxArc:Circle by fxid()
    private val fxBlowOutTorch:Circle by fxid()
    /**
     * Heat input fields use KilojoulesPerCentiMeter, a different unit from the speed and offset
     * fields above.
     */
    private val fxHeatInputCalcSymbol: Label by fxid()
    private val fxHeatInputSensingValue:UnitField<KilojoulesPerCentiMeter, TextField> by fxid()
    private val fxHeatInputOriginTarget:UnitField<KilojoulesPerCentiMeter, TextField> by fxid()

    /**
     * Four monitoring buttons, stop, play, pause and resume, are bound as separate nodes.
     */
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
    private val btnInchingPlus: Button by fxid()
    private val btnInchingMinus: Button by fxid()
    private val btnGasTest: Button by fxid()
    private val btnTackWeldingInfo: Button by fxid()
    /**
     * Items of this ComboBox are UUID values, so whatever fills it must supply UUIDs rather than
     * display strings.
     */
    private val comboTackWeldingCondition: ComboBox<UUID> by fxid()
    private val btnExecuteTackWelding: Button by fxid()

    /**
     * Setup duplicates of the status widgets; they have their own close and update buttons,
     * separate from btnClose and btnUpdate.
     */
    private val fxWeldingModeSetup: Circle by fxid()
    private val lblWeldingModeSetup: Label by fxid()
    private val fxInchingPlusSetup: Circle by fxid()
    private val fxInchingMinusSetup: Circle by fxid()
    private val fxGasTestSetup: Circle by fxid()
    private val fxArcSetup: Circle by fxid()
    private val fxBlowOutTorchSetup: Circle by fxid()
    private val fxHeatInputCalcSymbolSetup: Label by fxid()
    private val fxHeatInputSensingValueSetup: UnitField<KilojoulesPerCentiMeter, TextField> by fxid()
    private val fxHeatInputOriginTargetSetup: UnitField<KilojoulesPerCentiMeter, TextField> by fxid()
    private val btnCloseSetup: Button by fxid()
    private val btnUpdateSetup: Button by fxid()

    private val fxWeldingModeInfo: Circle by fxid()
    private val lblWeldingModeInfo: Label by fxid()
    /**
     * The element type is the nested MsgInfoLog of TaskSimulatorRobotInfoController, which ties
     * this popup's list to that class's type.
     */
    internal val infoMessageListView: ListView<TaskSimulatorRobotInfoController.MsgInfoLog> by fxid()
    private val fxInchingPlusInfo: Circle by fxid()
    private val fxInchingMinusInfo: Circle by fxid()
    private val fxGasTestInfo: Circle by fxid()

}
