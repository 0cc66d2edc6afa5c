package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.PalletPatternType
import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellPallet4PointPosition
import dra.engine.communicator.CockpitPoseButtonSetHandler
import dra.engine.communicator.RobotInfoController
import dra.engine.communicator.motion.MotionController
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.furcation.configuration
import dra.furcation.SmartController
import dra.smartcontroller.view.jog.controllers.HeartBeatTransition
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel
import java.util.UUID
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.beans.value.ChangeListener
import javafx.collections.FXCollections
import javafx.collections.ObservableMap
import javafx.scene.control.Accordion
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.control.TitledPane
import javafx.scene.control.ToggleGroup
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.Pane
import javafx.scene.text.Text

import org.funktionale.either.Disjunction

// Pallet position editor view for a 4-point pallet: the FXML-bound controls and the property
// models behind the pose editors, approach and retract settings, and test pose controls.
class WorkcellBasic4PointPalletEditView: WorkcellPalletPositionEditView<WorkcellPallet4PointPosition>() {

    /**
     * Read once when the view is constructed. The cast throws if the configured developMode value
     * is not a Boolean.
     */
    private val DEBUG = configuration.get(SmartController.developMode) as Boolean

    /**
     * Every fxid string below must match an fx:id in this FXML file, and renaming either side
     * breaks that lookup.
     */
    override val root: Pane by fxml2("/fxml/workcellmanager/Peripheral4-pointPalletEditView.fxml")

    /**
     * Must be supplied as a parameter when this view is created.
     */
    override val palletPosition: WorkcellPallet4PointPosition by param()

    private val motionController: MotionController by inject()
    private val heartBeatTransition: HeartBeatTransition by inject()
    private val robotInfo: RobotInfoController by inject()

    /**
     * With no argument, fxid looks the node up by this property's name, so renaming the property
     * breaks the lookup unless the FXML id changes too.
     */
    private val loading: LoadingView by fxid()

    private val popupView = PopupView()

    /**
     * Created on first access. It holds either a String on the left or a position on the right,
     * and stays null until something sets it.
     */
    override val newPalletPosition: SimpleObjectProperty<Disjunction<String, WorkcellPallet4PointPosition>> by lazy {
        SimpleObjectProperty<Disjunction<String, WorkcellPallet4PointPosition>>()
    }

    /**
     * The id is the literal string "AnchorPane", not a type name.
     */
    private val fxRoot: AnchorPane by fxid("AnchorPane")
    private val fxLeftPane: AnchorPane by fxid("leftPane")

    private val fxRows: TextField by fxid("rows")
    private val fxCols: TextField by fxid("cols")
    private val fxStacks: TextField by fxid("stacks")
    private val fxThickness: UnitField<Millimeter, TextField> by fxid("thickness")
    private val fxThicknessSymbol: Label by fxid("thicknessSymbol")

    private val fxGripperCombo: ComboBox<WorkcellItem> by fxid("selectGripperCombo")

    private val fxSetGripperBtn: Button by fxid("SetGripperBtn")

    private val fxGraspBtn: Button by fxid("GraspBtn")

    private val fxReleaseBtn: Button by fxid("ReleaseBtn")

    private val fxCoordinate: ComboBox<String> by fxid("coordinatebox")

    private val coordinate = SimpleObjectProperty<String>()
    private val offsetCoordinate = SimpleObjectProperty<String>()

    private val fxViewAccordion: Accordion by fxid("viewAccordion")

    private val fxPose1pane: TitledPane by fxid("pose1titlePane")

    private val fxBtnPose1GetPose: Button by fxid("pose1getPose")
    private val fxBtnPose1MoveTo: Button by fxid("pose1moveTo")
    private val fxBtnPose1Reset: Button by fxid("pose1reset")

    private val fxPose1X: UnitField<Millimeter, TextField> by fxid("pose1x")
    private val fxPose1XSymbol: Text by fxid("pose1xUnit")
    private val fxPose1Y : UnitField<Millimeter, TextField> by fxid("pose1y" )
    private val fxPose1YSymbol: Text by fxid("pose1yUnit")
    private val fxPose1Z : UnitField<Millimeter, TextField> by fxid("pose1z" )
    private val fxPose1ZSymbol: Text by fxid("pose1zUnit")
    private val fxPose1A : TextField by fxid("pose1a" )
    private val fxPose1B : TextField by fxid("pose1b" )
    private val fxPose1C : TextField by fxid("pose1c" )

    private val fxPose2pane: TitledPane by fxid("pose2titlePane")

    private val fxBtnPose2GetPose: Button by fxid("pose2getPose")
    private val fxBtnPose2MoveTo: Button by fxid("pose2moveTo")
    private val fxBtnPose2Reset: Button by fxid("pose2reset")

    private val fxPose2X: UnitField<Millimeter, TextField> by fxid("pose2x")
    private val fxPose2XSymbol: Text by fxid("pose2xUnit")
    private val fxPose2Y : UnitField<Millimeter, TextField> by fxid("pose2y" )
    private val fxPose2YSymbol: Text by fxid("pose2yUnit")
    private val fxPose2Z : UnitField<Millimeter, TextField> by fxid("pose2z" )
    private val fxPose2ZSymbol: Text by fxid("pose2zUnit")
    private val fxPose2A : TextField by fxid("pose2a" )
    private val fxPose2B : TextField by fxid("pose2b" )
    private val fxPose2C : TextField by fxid("pose2c" )

    private val fxPose3pane: TitledPane by fxid("pose3titlePane")

    private val fxBtnPose3GetPose: Button by fxid("pose3getPose")
    private val fxBtnPose3MoveTo: Button by fxid("pose3moveTo")
    private val fxBtnPose3Reset: Button by fxid("pose3reset")

    private val fxPose3X: UnitField<Millimeter, TextField> by fxid("pose3x")
    private val fxPose3XSymbol: Text by fxid("pose3xUnit")
    private val fxPose3Y : UnitField<Millimeter, TextField> by fxid("pose3y" )
    private val fxPose3YSymbol: Text by fxid("pose3yUnit")
    private val fxPose3Z : UnitField<Millimeter, TextField> by fxid("pose3z" )
    private val fxPose3ZSymbol: Text by fxid("pose3zUnit")
    private val fxPose3A : TextField by fxid("pose3a" )
    private val fxPose3B : TextField by fxid("pose3b" )
    private val fxPose3C : TextField by fxid("pose3c" )

    private val fxPose4pane: TitledPane by fxid("pose4titlePane")

    private val fxBtnPose4GetPose: Button by fxid("pose4getPose")
    private val fxBtnPose4MoveTo: Button by fxid("pose4moveTo")
    private val fxBtnPose4Reset: Button by fxid("pose4reset")

    private val fxPose4X: UnitField<Millimeter, TextField> by fxid("pose4x")
    private val fxPose4XSymbol: Text by fxid("pose4xUnit")
    private val fxPose4Y : UnitField<Millimeter, TextField> by fxid("pose4y" )
    private val fxPose4YSymbol: Text by fxid("pose4yUnit")
    private val fxPose4Z : UnitField<Millimeter, TextField> by fxid("pose4z" )
    private val fxPose4ZSymbol: Text by fxid("pose4zUnit")
    private val fxPose4A : TextField by fxid("pose4a" )
    private val fxPose4B : TextField by fxid("pose4b" )
    private val fxPose4C : TextField by fxid("pose4c" )

    private val fxSwapPoint1Point2Btn: Button by fxid("SwapPoint1Point2Btn")
    /**
     * Created in code rather than in the FXML, so the pattern radio buttons share it only if they
     * are added to it.
     */
    private val patternGroup = ToggleGroup()
    private val fxPatternPane: TitledPane by fxid("Pattern")
    private val fxPatternHelp: Text by fxid("PatternHelp")
    private val fxSnakePattern: javafx.scene.control.RadioButton by fxid("SnakePattern")
    private val fxZigzagPattern: javafx.scene.control.RadioButton by fxid("ZigzagPattern")
    private val fxRhombusSnakePattern: javafx.scene.control.RadioButton by fxid("RhombusSnakePattern")
    private val fxRhombusZigzagPattern: javafx.scene.control.RadioButton by fxid("RhombusZigzagPattern")

    private val fxApproachCoordinate: TitledPane by fxid("approachCoordinate")
    private val fxApproachPane: TitledPane by fxid("ApproachPane")
    private val fxApproachReset: Button by fxid("ApproachReset")
    private val fxAdvApproachX: UnitField<Millimeter, TextField> by fxid("advApproachX" )
    private val fxApproachXSymbol: Text by fxid("ApproachXUnit")
    private val fxAdvApproachY: UnitField<Millimeter, TextField> by fxid("advApproachY")
    private val fxApproachYSymbol: Text by fxid("ApproachYUnit")
    private val fxAdvApproachZ : UnitField<Millimeter, TextField> by fxid("advApproachZ" )
    private val fxApproachZSymbol: Text by fxid("ApproachZUnit")

    private val fxRetractPane: TitledPane by fxid("RetractPane")
    private val fxRetractReset: Button by fxid("RetractReset")
    private val fxAdvRetractX: UnitField<Millimeter, TextField> by fxid("advRetractX" )
    private val fxRetractXSymbol: Text by fxid("RetractXUnit")
    private val fxAdvRetractY: UnitField<Millimeter, TextField> by fxid("advRetractY" )
    private val fxRetractYSymbol: Text by fxid("RetractYUnit")
    private val fxAdvRetractZ: UnitField<Millimeter, TextField> by fxid("advRetractZ")
    private val fxRetractZSymbol: Text by fxid("RetractZUnit")

    private val fxPlaceOffsetPane: TitledPane by fxid("PlaceOffsetPane")
    private val fxPlaceOffsetX: UnitField<Millimeter, TextField> by fxid("PlaceOffsetX" )
    private val fxPlaceOffsetXSymbol: Text by fxid("PlaceOffsetXUnit")
    private val fxPlaceOffsetY: UnitField<Millimeter, TextField> by fxid("PlaceOffsetY" )
    private val fxPlaceOffsetYSymbol: Text by fxid("PlaceOffsetYUnit")
    private val fxPlaceOffsetZ: UnitField<Millimeter, TextField> by fxid("PlaceOffsetZ" )
    private val fxPlaceOffsetZSymbol: Text by fxid("PlaceOffsetZUnit")

    /**
     * Place offsets are kept as strings, the same as rows, cols and stacks.
     */
    private val placeOffsetX = SimpleStringProperty()
    private val placeOffsetY = SimpleStringProperty()
    private val placeOffsetZ = SimpleStringProperty()

    // Test position simulation
    private val fxGenTestPositionBtn: Button by fxid("simulate1")
    /**
     * The FXML ids used here differ from the property names, so lookup depends only on these
     * strings.
     */
    private val fxResetBtn: Button by fxid("simulate2")
    private val fxTestPositionCombo: ComboBox<String> by fxid("testItemCombobox")
    private val fxCountUpBtn: Button by fxid("test1")
    private val fxCountDownBtn: Button by fxid("test2")
    private val fxMoveToApproachPose: Button by fxid("moveToApproachPose")
    private val fxMoveToRetractPose: Button by fxid("moveToRetractPose")

    // Test position edit and test
    private val fxTestPoseSave: Button by fxid("testPose1")
    private val fxTestPoseGetPose: Button by fxid("testPose2")
    private val fxTestPoseMoveTo: Button by fxid("testPose3")
    private val fxTestPoseReset: Button by fxid("testPose4")
    private val fxTestPosePane: TitledPane by fxid("dummyPoseTitlepane")
    private val fxTestPoseX: UnitField<Millimeter, TextField> by fxid("dummyPosex")
    private val fxTestPoseXSymbol: Text by fxid("dummyPosexUnit")
    private val fxTestPoseY: UnitField<Millimeter, TextField> by fxid("dummyPosey")
    private val fxTestPoseYSymbol: Text by fxid("dummyPoseyUnit")
    private val fxTestPoseZ: UnitField<Millimeter, TextField> by fxid("dummyPosez")
    private val fxTestPoseZSymbol: Text by fxid("dummyPosezUnit")
    private val fxTestPoseA: TextField by fxid("dummyPosea")
    private val fxTestPoseB: TextField by fxid("dummyPoseb")
    private val fxTestPoseC: TextField by fxid("dummyPosec")


    /**
     * These keep the raw field text as strings, so empty or non-numeric input is held as is here
     * and is not parsed.
     */
    private val rows = SimpleStringProperty()
    private val cols = SimpleStringProperty()
    private val stacks = SimpleStringProperty()
    private val thickness = SimpleStringProperty()
    private val gripperId = SimpleObjectProperty<UUID>()
    private val selectedGripperItem = SimpleObjectProperty<WorkcellItem>()
    private val selectedTestItem = SimpleObjectProperty<Int>()
    private val palletPatternType = SimpleObjectProperty<PalletPatternType>()

    /**
     * Observable, so listeners see each put or remove. A second put for the same Int key replaces
     * the earlier PosePoint.
     */
    private val modifiedPositions: ObservableMap<Int, PosePoint> = FXCollections.observableMap(mutableMapOf())

    private val isTestMode = SimpleBooleanProperty()

    /**
     * Recomputes automatically and is true only while selectedGripperItem is non-null.
     */
    private val hasSelectedGripper: BooleanBinding = selectedGripperItem.isNotNull

    /**
     * The strings passed in are the labels of the four pallet points.
     */
    private val pose1 = PoseModel("Pickup Point 1")
    private val pose2 = PoseModel("Pickup Point 2")
    private val pose3 = PoseModel("Pickup Point 3")
    private val pose4 = PoseModel("Pickup Point 4")

    private val approachPose = PoseModel("Approach")
    private val retractPose = PoseModel("Retract")

    /**
     * Approach and retract distances reuse PoseModel and are held apart from the approach and
     * retract poses.
     */
    private val advancedApproachDistance = PoseModel("Approach Distance")
    private val advancedRetractDistance = PoseModel("Retract Distance")

    /**
     * Starts false, so a new view begins with no pending test pose edit.
     */
    private val isTestPoseModified = SimpleBooleanProperty(false)

    /**
     * True when at least one of the three approach fields has text, and false only when all three
     * are empty. For example, X empty, Y "5" and Z empty gives true. This is built during
     * construction, so the three fields must already resolve from the loaded FXML at that point.
     */
    private val hasApproachDistance: BooleanBinding =
            fxAdvApproachX.main.textProperty().isEmpty
                    .and(fxAdvApproachY.main.textProperty().isEmpty)
                    .and(fxAdvApproachZ.main.textProperty().isEmpty)
                    .not()

    /**
     * Same rule as the approach binding. Any non-empty retract field among X, Y and Z makes this
     * true.
     */
    private val hasRetractDistance: BooleanBinding =
            fxAdvRetractX.main.textProperty().isEmpty
                    .and(fxAdvRetractY.main.textProperty().isEmpty)
                    .and(fxAdvRetractZ.main.textProperty().isEmpty)
                    .not()

    private val testPose = PoseModel("TEST")

    /**
     * Kept as a field because removeListener only detaches the same instance that was added, so a
     * fresh lambda could not undo an addListener. It copies each new coordinate into
     * offsetCoordinate, and null passes through unchanged.
     */
    private val coordinateListener = ChangeListener<String> { _, _, newCoordinate -> offsetCoordinate.value = newCoordinate }

    /**
     * Public, unlike the other members, so code outside this view can reach it.
     */
    val cockpitPoseButtonSetHandler = CockpitPoseButtonSetHandler()
}
