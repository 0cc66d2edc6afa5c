package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.dsl.workcell.WorkcellPallet4PointPosition
import dra.engine.IoController
import dra.engine.communicator.CockpitPoseButtonSetHandler
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.RadioButton
import javafx.scene.control.TextField
import javafx.scene.control.TitledPane
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.TilePane
import javafx.scene.text.Text
import tornadofx.fxid
import tornadofx.inject

// Editor for 4-point pallet positions: the fourth pose, pattern selection, approach, retract,
// place offset and test pose controls bound from the FXML layout.
class WorkcellBasic4PointPalletEditView :
    WorkcellPalletPositionEditView<WorkcellPallet4PointPosition>() {

    /**
     * Each property is looked up by its own name as an fx:id in the loaded FXML layout on first
     * access, so renaming one here needs the same rename in the layout, or access fails at
     * runtime.
     */
    private val fxPose4X: UnitField<Millimeter, TextField> by fxid()
    /**
     * Each millimeter field has a matching Text node named with a Symbol suffix.
     */
    private val fxPose4XSymbol: Text by fxid()
    private val fxPose4Y: UnitField<Millimeter, TextField> by fxid()
    private val fxPose4YSymbol: Text by fxid()
    private val fxPose4Z: UnitField<Millimeter, TextField> by fxid()
    private val fxPose4ZSymbol: Text by fxid()
    /**
     * A, B and C are plain text fields with no millimeter unit binding, unlike X, Y and Z above.
     */
    private val fxPose4A: TextField by fxid()
    private val fxPose4B: TextField by fxid()
    private val fxPose4C: TextField by fxid()
    private val fxSwapPoint1Point2Btn: Button by fxid()

    private val fxPatternPane: TilePane by fxid()
    private val fxPatternHelp: Button by fxid()
    private val fxSnakePattern: RadioButton by fxid()
    private val fxZigzagPattern: RadioButton by fxid()
    private val fxRhombusSnakePattern: RadioButton by fxid()
    private val fxRhombusZigzagPattern: RadioButton by fxid()

    private val fxApproachCoordinate: ComboBox<String> by fxid()
    private val fxApproachPane: AnchorPane by fxid()
    private val fxApproachReset: Button by fxid()
    private val fxAdvApproachX: UnitField<Millimeter, TextField> by fxid()
    private val fxApproachXSymbol: Text by fxid()
    private val fxAdvApproachY: UnitField<Millimeter, TextField> by fxid()
    private val fxApproachYSymbol: Text by fxid()
    private val fxAdvApproachZ: UnitField<Millimeter, TextField> by fxid()
    private val fxApproachZSymbol: Text by fxid()

    private val fxRetractPane: AnchorPane by fxid()
    private val fxRetractReset: Button by fxid()
    private val fxAdvRetractX: UnitField<Millimeter, TextField> by fxid()
    private val fxRetractXSymbol: Text by fxid()
    private val fxAdvRetractY: UnitField<Millimeter, TextField> by fxid()
    private val fxRetractYSymbol: Text by fxid()
    private val fxAdvRetractZ: UnitField<Millimeter, TextField> by fxid()
    private val fxRetractZSymbol: Text by fxid()

    private val fxPlaceOffsetPane: AnchorPane by fxid()
    private val fxPlaceOffsetX: UnitField<Millimeter, TextField> by fxid()
    private val fxPlaceOffsetXSymbol: Text by fxid()
    private val fxPlaceOffsetY: UnitField<Millimeter, TextField> by fxid()
    private val fxPlaceOffsetYSymbol: Text by fxid()
    private val fxPlaceOffsetZ: UnitField<Millimeter, TextField> by fxid()
    private val fxPlaceOffsetZSymbol: Text by fxid()

    private val fxGenTestPositionBtn: Button by fxid()
    private val fxResetBtn: Button by fxid()
    /**
     * Internal rather than private so other classes in this module can read or set the selected
     * test position.
     */
    internal val fxTestPositionCombo: ComboBox<Int> by fxid()
    private val fxCountUpBtn: Button by fxid()
    private val fxCountDownBtn: Button by fxid()
    private val fxMoveToApproachPose: Button by fxid()
    private val fxMoveToRetractPose: Button by fxid()

    private val fxTestPoseSave: Button by fxid()
    private val fxTestPoseGetPose: Button by fxid()
    private val fxTestPoseMoveTo: Button by fxid()
    private val fxTestPoseReset: Button by fxid()
    /**
     * Internal for the same reason as the test position combo.
     */
    internal val fxTestPosePane: TitledPane by fxid()
    private val fxTestPoseX: UnitField<Millimeter, TextField> by fxid()
    private val fxTestPoseXSymbol: Text by fxid()
    private val fxTestPoseY: UnitField<Millimeter, TextField> by fxid()
    private val fxTestPoseYSymbol: Text by fxid()
    private val fxTestPoseZ: UnitField<Millimeter, TextField> by fxid()
    private val fxTestPoseZSymbol: Text by fxid()
    /**
     * As with the fourth pose, A, B and C carry no unit binding.
     */
    private val fxTestPoseA: TextField by fxid()
    private val fxTestPoseB: TextField by fxid()
    private val fxTestPoseC: TextField by fxid()

    /**
     * Resolved by TornadoFX from this view's scope on first access, so this view shares one
     * IoController instance with other components in that scope.
     */
    internal val io: IoController by inject()

    // Assigned in the initializer of this class.
    override val cockpitPoseButtonSetHandler: CockpitPoseButtonSetHandler
}
