/*
 * Edits a four-point pallet position: onDock copies the stored pallet into observable string
 * properties, and the FXML fields bound in init and onDock let the user change rows, columns,
 * stacks, thickness, pattern, four corner poses, approach and retract distances and place offsets.
 * isTestMode splits the screen in two: while it is false the teach controls are editable, and
 * while it is true they are disabled and the test-position controls and test pose are enabled. The
 * approach and retract poses are derived asynchronously: getPalletPosition asks the engine client
 * for the position at the selected test index, and getTransPosition shifts that position by the
 * entered distance. The jog buttons call moveL on press and stopSlow on release or exit, and the
 * coordinate listener is added in onDock and removed in onUndock as a pair.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.dsl.workcell.WorkcellPallet4PointPosition
import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.PalletPatternType
import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.WorkcellItem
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
import java.util.Locale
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
import dra.engine.IoController
import javafx.scene.control.RadioButton
import javafx.scene.layout.TilePane
import dra.common.textfield.applyOneDecimalPlaceField
import dra.engine.unit.extensions.applyThreeDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.enableWhen
import dra.extenstion.toCoordinateType
import dra.fx.actionFx
import dra.fx.touchArm
import javafx.scene.input.TouchEvent
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.disableWhen
import tornadofx.enableWhen
import dra.engine.unit.extensions.applyDecimalPlaceField
import dra.fx.launchDefault
import dra.logger.Tag
import dra.drcf.client.packet.GetPalletPositionResponse
import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.DRLModel
import dra.dsl.workcell.HasDioPortSet
import dra.dsl.workcell.HasSerial
import dra.dsl.workcell.HasTcpClient
import dra.dsl.workcell.HasTcpServer
import org.funktionale.either.Either
import org.funktionale.either.map
import dra.common.combobox.applySidePopup
import dra.common.textfield.applyPositiveIntegerOnlyField
import dra.engine.HelpRepository
import dra.engine.helpPopup
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.fx
import dra.fx.setValue
import dra.node.CoordinateConverter
import dra.smartcontroller.view.workcellmanager.components.getCoordinateListener
import tornadofx.asObservable
import tornadofx.observableListOf
import tornadofx.onChange
import tornadofx.bind as tornadoBind
import tornadofx.get

class WorkcellBasic4PointPalletEditView : WorkcellPalletPositionEditView<WorkcellPallet4PointPosition>() {

    /**
     * Read once when the view is constructed; the cast throws if the configured develop-mode value
     * is not a Boolean.
     */
    internal val DEBUG = configuration.get(SmartController.developMode) as Boolean

    /**
     * The fxid delegates below resolve against the nodes of this loaded FXML tree.
     */
    override val root: Pane by fxml2("/fxml/workcellmanager/Peripheral4-pointPalletEditView.fxml")

    /**
     * onDock copies its fields into the editable properties each time the view is docked; nothing
     * in this view writes back to it.
     */
    override val palletPosition: WorkcellPallet4PointPosition by param()

    private val motionController: MotionController by inject()

    private val heartBeatTransition: HeartBeatTransition by inject()

    internal val robotInfo: RobotInfoController by inject()

    internal val loading: LoadingView by fxid()

    internal val popupView: PopupView by inject()

    /**
     * Created on first access. It holds either a String on the left or a position on the right,
     * and starts as the stored position until loadOnDock binds it.
     */
    override val newPalletPosition: SimpleObjectProperty<Disjunction<String, WorkcellPallet4PointPosition>> by lazy {
        SimpleObjectProperty<Disjunction<String, WorkcellPallet4PointPosition>>(Disjunction.right(palletPosition))
    }

    private val fxRoot: AnchorPane by fxid("AnchorPane")

    private val fxLeftPane: AnchorPane by fxid("leftPane")

    private val fxRows: TextField by fxid("rows")

    private val fxCols: TextField by fxid("cols")

    private val fxStacks: TextField by fxid("stacks")

    private val fxThickness: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter, "thickness")

    private val fxThicknessSymbol: Label by fxid("thicknessSymbol")

    internal val fxGripperCombo: ComboBox<WorkcellItem> by fxid("selectGripperCombo")

    private val fxSetGripperBtn: Button by fxid("SetGripperBtn")

    internal val fxGraspBtn: Button by fxid("GraspBtn")

    internal val fxReleaseBtn: Button by fxid("ReleaseBtn")

    private val fxCoordinate: ComboBox<String> by fxid("coordinatebox")

    /**
     * The selected coordinate name, bound to fxCoordinate in init. Through toCoordinateType it is
     * the frame for every moveL call and the result frame passed to transPoseCalc, and while
     * docked each change triggers refreshApproachPose through coordinateListener.
     */
    internal val coordinate = SimpleObjectProperty<String>()

    /**
     * Bound to fxApproachCoordinate, whose only item is "TOOL"; getTransPosition passes it as the
     * frame in which the approach or retract offset is applied.
     */
    internal val offsetCoordinate = SimpleObjectProperty<String>()

    internal val fxViewAccordion: Accordion by fxid("viewAccordion")

    private val fxPose1pane: TitledPane by fxid("pose1titlePane")

    private val fxBtnPose1GetPose: Button by fxid("pose1getPose")

    private val fxBtnPose1MoveTo: Button by fxid("pose1moveTo")

    private val fxBtnPose1Reset: Button by fxid("pose1reset")

    private val fxPose1X: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter, "pose1x")

    private val fxPose1XSymbol: Text by fxid("pose1xUnit")

    private val fxPose1Y : UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter, "pose1y")

    private val fxPose1YSymbol: Text by fxid("pose1yUnit")

    private val fxPose1Z : UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter, "pose1z")

    private val fxPose1ZSymbol: Text by fxid("pose1zUnit")

    private val fxPose1A : TextField by fxid("pose1a" )

    private val fxPose1B : TextField by fxid("pose1b" )

    private val fxPose1C : TextField by fxid("pose1c" )

    private val fxPose2pane: TitledPane by fxid("pose2titlePane")

    private val fxBtnPose2GetPose: Button by fxid("pose2getPose")

    private val fxBtnPose2MoveTo: Button by fxid("pose2moveTo")

    private val fxBtnPose2Reset: Button by fxid("pose2reset")

    private val fxPose2X: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter, "pose2x")

    private val fxPose2XSymbol: Text by fxid("pose2xUnit")

    private val fxPose2Y : UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter, "pose2y")

    private val fxPose2YSymbol: Text by fxid("pose2yUnit")

    private val fxPose2Z : UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter, "pose2z")

    private val fxPose2ZSymbol: Text by fxid("pose2zUnit")

    private val fxPose2A : TextField by fxid("pose2a" )

    private val fxPose2B : TextField by fxid("pose2b" )

    private val fxPose2C : TextField by fxid("pose2c" )

    private val fxPose3pane: TitledPane by fxid("pose3titlePane")

    private val fxBtnPose3GetPose: Button by fxid("pose3getPose")

    private val fxBtnPose3MoveTo: Button by fxid("pose3moveTo")

    private val fxBtnPose3Reset: Button by fxid("pose3reset")

    private val fxPose3X: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter, "pose3x")

    private val fxPose3XSymbol: Text by fxid("pose3xUnit")

    private val fxPose3Y : UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter, "pose3y")

    private val fxPose3YSymbol: Text by fxid("pose3yUnit")

    private val fxPose3Z : UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter, "pose3z")

    private val fxPose3ZSymbol: Text by fxid("pose3zUnit")

    private val fxPose3A : TextField by fxid("pose3a" )

    private val fxPose3B : TextField by fxid("pose3b" )

    private val fxPose3C : TextField by fxid("pose3c" )

    private val fxPose4pane: TitledPane by fxid("pose4titlePane")

    private val fxBtnPose4GetPose: Button by fxid("pose4getPose")

    private val fxBtnPose4MoveTo: Button by fxid("pose4moveTo")

    private val fxBtnPose4Reset: Button by fxid("pose4reset")

    private val fxPose4X: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter, "pose4x")

    private val fxPose4XSymbol: Text by fxid("pose4xUnit")

    private val fxPose4Y : UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter, "pose4y")

    private val fxPose4YSymbol: Text by fxid("pose4yUnit")

    private val fxPose4Z : UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter, "pose4z")

    private val fxPose4ZSymbol: Text by fxid("pose4zUnit")

    private val fxPose4A : TextField by fxid("pose4a" )

    private val fxPose4B : TextField by fxid("pose4b" )

    private val fxPose4C : TextField by fxid("pose4c" )

    private val fxSwapPoint1Point2Btn: Button by fxid("SwapPoint1Point2Btn")

    /**
     * Groups the four pattern radio buttons so that one pattern is selected at a time; init binds
     * the group to palletPatternType.
     */
    private val patternGroup = ToggleGroup()

    private val fxPatternPane: TitledPane by fxid("Pattern")

    private val fxPatternHelp: Text by fxid("PatternHelp")

    private val fxSnakePattern: javafx.scene.control.RadioButton by fxid("SnakePattern")

    private val fxZigzagPattern: javafx.scene.control.RadioButton by fxid("ZigzagPattern")

    private val fxRhombusSnakePattern: javafx.scene.control.RadioButton by fxid("RhombusSnakePattern")

    private val fxRhombusZigzagPattern: javafx.scene.control.RadioButton by fxid("RhombusZigzagPattern")

    private val fxApproachCoordinate: ComboBox<String> by fxid("approachCoordinate")

    private val fxApproachPane: TitledPane by fxid("ApproachPane")

    private val fxApproachReset: Button by fxid("ApproachReset")

    private val fxAdvApproachX: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter, "advApproachX")

    private val fxApproachXSymbol: Text by fxid("ApproachXUnit")

    private val fxAdvApproachY: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter, "advApproachY")

    private val fxApproachYSymbol: Text by fxid("ApproachYUnit")

    private val fxAdvApproachZ : UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter, "advApproachZ")

    private val fxApproachZSymbol: Text by fxid("ApproachZUnit")

    private val fxRetractPane: TitledPane by fxid("RetractPane")

    private val fxRetractReset: Button by fxid("RetractReset")

    private val fxAdvRetractX: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter, "advRetractX")

    private val fxRetractXSymbol: Text by fxid("RetractXUnit")

    private val fxAdvRetractY: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter, "advRetractY")

    private val fxRetractYSymbol: Text by fxid("RetractYUnit")

    private val fxAdvRetractZ: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter, "advRetractZ")

    private val fxRetractZSymbol: Text by fxid("RetractZUnit")

    private val fxPlaceOffsetPane: TitledPane by fxid("PlaceOffsetPane")

    private val fxPlaceOffsetX: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter, "PlaceOffsetX")

    private val fxPlaceOffsetXSymbol: Text by fxid("PlaceOffsetXUnit")

    private val fxPlaceOffsetY: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter, "PlaceOffsetY")

    private val fxPlaceOffsetYSymbol: Text by fxid("PlaceOffsetYUnit")

    private val fxPlaceOffsetZ: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter, "PlaceOffsetZ")

    private val fxPlaceOffsetZSymbol: Text by fxid("PlaceOffsetZUnit")

    /**
     * Text of the place offset fields. getPalletPosition parses all three with toFloat, so each
     * must hold a number by the time a test position is requested.
     */
    internal val placeOffsetX = SimpleStringProperty()

    internal val placeOffsetY = SimpleStringProperty()

    internal val placeOffsetZ = SimpleStringProperty()

    // Test position simulation
    private val fxGenTestPositionBtn: Button by fxid("simulate1")

    private val fxResetBtn: Button by fxid("simulate2")

    /**
     * Its selected index is sent to the engine as the pallet slot to compute and is the key under
     * which saveModifiedPosition stores the test pose.
     */
    internal val fxTestPositionCombo: ComboBox<Int> by fxid("testItemCombobox")

    private val fxCountUpBtn: Button by fxid("test1")

    private val fxCountDownBtn: Button by fxid("test2")

    private val fxMoveToApproachPose: Button by fxid("moveToApproachPose")

    private val fxMoveToRetractPose: Button by fxid("moveToRetractPose")

    // Test position edit and test
    private val fxTestPoseSave: Button by fxid("testPose1")

    private val fxTestPoseGetPose: Button by fxid("testPose2")

    private val fxTestPoseMoveTo: Button by fxid("testPose3")

    private val fxTestPoseReset: Button by fxid("testPose4")

    internal val fxTestPosePane: TitledPane by fxid("dummyPoseTitlepane")

    private val fxTestPoseX: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter, "dummyPosex")

    private val fxTestPoseXSymbol: Text by fxid("dummyPosexUnit")

    private val fxTestPoseY: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter, "dummyPosey")

    private val fxTestPoseYSymbol: Text by fxid("dummyPoseyUnit")

    private val fxTestPoseZ: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter, "dummyPosez")

    private val fxTestPoseZSymbol: Text by fxid("dummyPosezUnit")

    private val fxTestPoseA: TextField by fxid("dummyPosea")

    private val fxTestPoseB: TextField by fxid("dummyPoseb")

    private val fxTestPoseC: TextField by fxid("dummyPosec")

    /**
     * Defaults are overwritten by onDock. Both are parsed with toInt in the pose-pane and
     * pattern-pane bindings and in getPalletPosition, which throws on empty or non-numeric text.
     */
    internal val rows = SimpleStringProperty("4")

    internal val cols = SimpleStringProperty("3")

    /**
     * Passed to the engine as text without parsing.
     */
    internal val stacks = SimpleStringProperty("")

    internal val thickness = SimpleStringProperty()

    internal val gripperId = SimpleObjectProperty<UUID>()

    /**
     * Drives hasSelectedGripper, which enables the set-gripper button in onDock.
     */
    internal val selectedGripperItem = SimpleObjectProperty<WorkcellItem>()

    /**
     * Mirrors the test combo's selected item, and each change runs TestPositionSelectionListener.
     * saveModifiedPosition writes it twice so that the listener fires even when the value does not
     * change.
     */
    internal val selectedTestItem = SimpleObjectProperty<Int>()

    internal val palletPatternType = SimpleObjectProperty<PalletPatternType>()

    /**
     * Keyed by the test combo index and holding poses the user saved in test mode. onDock replaces
     * its contents with the stored modifiedPoseMap.
     */
    internal val modifiedPositions: ObservableMap<Int, PosePoint> = FXCollections.observableMap(mutableMapOf())

    /**
     * When true, the teach panes, pattern buttons, coordinate boxes and distance panes are
     * disabled and the test controls are enabled; onDock sets it from whether any modified
     * positions exist.
     */
    internal val isTestMode = SimpleBooleanProperty()

    internal val hasSelectedGripper: BooleanBinding = selectedGripperItem.isNotNull

    internal val pose1 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty("")) // Pickup Point 1

    internal val pose2 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty("")) // Pickup Point 2

    internal val pose3 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty("")) // Pickup Point 3

    internal val pose4 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty("")) // Pickup Point 4

    /**
     * Filled by setApproachPose from the engine's transformed position; the approach jog reads its
     * six strings.
     */
    private val approachPose = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty("")) // Approach

    private val retractPose = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty("")) // Retract

    /**
     * Only x, y and z are entered by the user; onDock sets a, b and c to "0", and the reset button
     * writes "0" to all six.
     */
    internal val advancedApproachDistance = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty("")) // Approach Distance

    internal val advancedRetractDistance = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty("")) // Retract Distance

    /**
     * Set by any change to the test pose fields. While it is true the save button is enabled and
     * both approach and retract jogs are disabled.
     */
    internal val isTestPoseModified = SimpleBooleanProperty(false)

    /**
     * True when at least one approach field has any text. A "0" counts as text, so after the
     * approach reset (all "0") the binding is true, while X = "", Y = "", Z = "" gives false.
     */
    private val hasApproachDistance: BooleanBinding =
            fxAdvApproachX.node.textProperty().isEmpty
                    .and(fxAdvApproachY.node.textProperty().isEmpty)
                    .and(fxAdvApproachZ.node.textProperty().isEmpty)
                    .not()

    /**
     * Same rule as hasApproachDistance, applied to the three retract fields.
     */
    private val hasRetractDistance: BooleanBinding =
            fxAdvRetractX.node.textProperty().isEmpty
                    .and(fxAdvRetractY.node.textProperty().isEmpty)
                    .and(fxAdvRetractZ.node.textProperty().isEmpty)
                    .not()

    /**
     * Holds the pose of the selected test position. It is the one model set up by initializePose
     * with isTestPose = true.
     */
    internal val testPose = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty("")) // TEST

    /**
     * Kept as a field because removeListener only detaches the same instance that was added, so a
     * fresh lambda could not undo an addListener. Each new coordinate recomputes the approach
     * pose.
     */
    private val coordinateListener = ChangeListener<String> { _, _, _ -> refreshApproachPose() }

    override val cockpitPoseButtonSetHandler = CockpitPoseButtonSetHandler()

    internal val io: IoController by inject()

    /**
     * Wires one pose panel to its PoseModel. isTestPose inverts every enable rule, so the four
     * teach poses are editable only outside test mode and the test pose only inside it. The move
     * and reset buttons stay disabled until all six fields are non-empty.
     */
    private fun initializePose(pose: PoseModel,
                               poseTitledPane: TitledPane,
                               btnPoseGetPose: Button, btnPoseMoveTo:Button, btnPoseReset: Button,
                               poseXField: UnitField<*, out TextField> , poseXSymbol: Text,
                               poseYField: UnitField<*, out TextField> , poseYSymbol: Text,
                               poseZField: UnitField<*, out TextField> , poseZSymbol: Text,
                               poseAField: TextField, poseBField: TextField, poseCField: TextField, isTestPose: Boolean
                               ) {

        // Poses 3 and 4 need more than one row and more than one column; pose 2 needs either
        if (  poseTitledPane == fxPose3pane  || poseTitledPane == fxPose4pane ) {
            // Panes are matched by identity, so the test pose pane and pose 1 pane get no row or
            // column binding. The lambda reruns on each change of rows or cols.
            poseTitledPane.disableWhen(booleanBinding(rows, cols) {
                rows.value.toInt().let { 1 == it } || cols.value.toInt().let { 1 == it }
            })
        } else if( poseTitledPane == fxPose2pane ) {
            // With rows = 1 and cols = 3 the && is false, so pose 2 stays enabled while poses 3
            // and 4 are disabled; only a 1 × 1 pallet disables pose 2.
            poseTitledPane.disableWhen(booleanBinding(rows, cols) {
                rows.value.toInt().let { 1 == it } && cols.value.toInt().let { 1 == it }
            })
        }

        if(isTestPose) btnPoseGetPose.enableWhen(isTestMode) else btnPoseGetPose.enableWhen(isTestMode.not())
        btnPoseGetPose.touchArm()
        // Delegates to applyCoordinatePose with this view, the test flag, the target model and its
        // pane.
        btnPoseGetPose.actionFx { applyCoordinatePose(it, this@WorkcellBasic4PointPalletEditView, isTestPose, pose, poseTitledPane) }

        // For a teach pose: disabled while any of x, y, z, a, b, c is empty or while in test mode.
        // For example, a filled pose 1 in test mode is disabled, and the same pose outside test
        // mode is enabled.
        if(isTestPose) btnPoseMoveTo.disableProperty().bind(pose.x.isEmpty.or(pose.y.isEmpty.or(pose.z.isEmpty.or(pose.a.isEmpty.or(pose.b.isEmpty.or(pose.c.isEmpty.or(isTestMode.not())))))))
        else btnPoseMoveTo.disableProperty().bind(pose.x.isEmpty.or(pose.y.isEmpty.or(pose.z.isEmpty.or(pose.a.isEmpty.or(pose.b.isEmpty.or(pose.c.isEmpty.or(isTestMode)))))))

        // Arms the button on touch press and disarms it on touch release so that it shows a
        // pressed state. The mouse-press handler below skips synthesized events, so a mouse press
        // that is synthesized from touch never starts a move here.
        btnPoseMoveTo.addEventFilter(TouchEvent.ANY) {
            if (it.eventType == TouchEvent.TOUCH_PRESSED) btnPoseMoveTo.arm()
            else if (it.eventType == TouchEvent.TOUCH_RELEASED) btnPoseMoveTo.disarm()
        }
        btnPoseMoveTo.setOnMousePressed {
            if (!it.isSynthesized) {
                with(motionController) {
                    // The six strings are parsed with toFloat; the disable binding guarantees they
                    // are non-empty, and the field formatters shape their text. The move runs in
                    // the frame currently chosen in the coordinate box.
                    moveL(listOf(pose.x.value, pose.y.value, pose.z.value, pose.a.value, pose.b.value, pose.c.value)
                            .map { it.toFloat() }, coordinate.value.toCoordinateType())
                    // The heartbeat is started after the move command and stopped by either
                    // handler below.
                    heartBeatTransition.update(HeartBeatTransition.Msg.Start)
                }
            }
        }
        // Runs on every release, even when the press started no move, so a stop command may be
        // sent with the robot idle.
        btnPoseMoveTo.setOnMouseReleased {
            motionController.stopSlow()
            heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
        }
        // Also stops when the pointer leaves the button while it is held, so dragging off the
        // button does not leave the robot moving.
        btnPoseMoveTo.setOnMouseExited {
            motionController.stopSlow()
            heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
        }

        if(isTestPose) btnPoseReset.disableProperty().bind(pose.x.isEmpty.or(pose.y.isEmpty.or(pose.z.isEmpty.or(pose.a.isEmpty.or(pose.b.isEmpty.or(pose.c.isEmpty.or(isTestMode.not())))))))
        else btnPoseReset.disableProperty().bind(pose.x.isEmpty.or(pose.y.isEmpty.or(pose.z.isEmpty.or(pose.a.isEmpty.or(pose.b.isEmpty.or(pose.c.isEmpty.or(isTestMode)))))))
        btnPoseReset.touchArm()
        btnPoseReset.actionFx { initializePoseLambda7(it, isTestPose, pose, poseTitledPane) }

        if(isTestPose) poseXField.enableWhen(isTestMode) else poseXField.enableWhen(isTestMode.not())
        // Positions use three decimal places and the A, B and C angles below use one.
        poseXField.bind(pose.x)
        poseXField.applyThreeDecimalPlaceField()

        if(isTestPose) poseXSymbol.enableWhen(isTestMode) else poseXSymbol.enableWhen(isTestMode.not())
        poseXSymbol.text = Millimeter.symbol

        if(isTestPose) poseYField.enableWhen(isTestMode) else poseYField.enableWhen(isTestMode.not())
        poseYField.bind(pose.y)
        poseYField.applyThreeDecimalPlaceField()

        if(isTestPose) poseYSymbol.enableWhen(isTestMode) else poseYSymbol.enableWhen(isTestMode.not())
        poseYSymbol.text = Millimeter.symbol

        if(isTestPose) poseZField.enableWhen(isTestMode) else poseZField.enableWhen(isTestMode.not())
        poseZField.bind(pose.z)
        poseZField.applyThreeDecimalPlaceField()

        if(isTestPose) poseZSymbol.enableWhen(isTestMode) else poseZSymbol.enableWhen(isTestMode.not())
        poseZSymbol.text = Millimeter.symbol

        if(isTestPose) poseAField.enableWhen(isTestMode) else poseAField.enableWhen(isTestMode.not())
        poseAField.bind(pose.a)
        poseAField.applyOneDecimalPlaceField()

        if(isTestPose) poseBField.enableWhen(isTestMode) else poseBField.enableWhen(isTestMode.not())
        poseBField.bind(pose.b)
        poseBField.applyOneDecimalPlaceField()

        if(isTestPose) poseCField.enableWhen(isTestMode) else poseCField.enableWhen(isTestMode.not())
        poseCField.bind(pose.c)
        poseCField.applyOneDecimalPlaceField()
    }

    /**
     * Removes the listener that onDock adds. Because onDock adds it on every docking, skipping
     * this removal would stack listeners, and each coordinate change would run refreshApproachPose
     * once per stacked copy.
     */
    override fun onUndock() {
        super.onUndock()
        coordinate.removeListener(coordinateListener)
    }

    /**
     * Order matters: all properties are loaded before refreshApproachPose reads them, and
     * coordinateListener is attached last so that setting coordinate.value during the load does
     * not start a second refresh.
     */
    override fun onDock() {
        super.onDock()
        rows.value = palletPosition.rows
        cols.value = palletPosition.cols
        stacks.value = palletPosition.stack
        thickness.value = palletPosition.thickness

        gripperId.value = palletPosition.gripperId
        palletPatternType.value = palletPosition.palletType

        coordinate.value = palletPosition.coordinate
        offsetCoordinate.value = palletPosition.offsetCoordinate

        // Only the translational part is stored; the three rotation components are always "0" in
        // this model.
        advancedApproachDistance.setValuesString(
            listOf(
                palletPosition.advApproachDistance.x,
                palletPosition.advApproachDistance.y,
                palletPosition.advApproachDistance.z,
                "0",
                "0",
                "0"
            )
        )

        advancedRetractDistance.setValuesString(
            listOf(
                palletPosition.advRetractDistance.x,
                palletPosition.advRetractDistance.y,
                palletPosition.advRetractDistance.z,
                "0",
                "0",
                "0"
            )
        )

        // Requires offsetPosition to hold at least three entries, read as X, Y and Z.
        placeOffsetX.value = palletPosition.offsetPosition[0].toString()
        placeOffsetY.value = palletPosition.offsetPosition[1].toString()
        placeOffsetZ.value = palletPosition.offsetPosition[2].toString()

        // Clearing first keeps entries from an earlier docking out of the map.
        modifiedPositions.clear()
        modifiedPositions.putAll(palletPosition.modifiedPoseMap)
        // A stored pallet with any saved modified position opens directly in test mode.
        isTestMode.set(modifiedPositions.isNotEmpty())

        pose1.setValuesString(palletPosition.pose1.toList())
        pose2.setValuesString(palletPosition.pose2.toList())
        pose3.setValuesString(palletPosition.pose3.toList())
        pose4.setValuesString(palletPosition.pose4.toList())

        // Runs in a coroutine and returns immediately; approachPose is filled later, or an error
        // is logged.
        refreshApproachPose()
        launchDefault { onDockLaunch() }

        fxSetGripperBtn.enableWhen(hasSelectedGripper)
        fxSetGripperBtn.touchArm()
        fxSetGripperBtn.actionFx { onDockLambda1(it) }

        // The run block's receiver is not used; the block only groups the approach field setup
        // under the disabled pane.
        fxApproachPane.disableWhen(isTestMode).run {
            fxApproachReset.touchArm()
            // Writing "0" to all six fields keeps hasApproachDistance true, because "0" is
            // non-empty text.
            fxApproachReset.actionFx { advancedApproachDistance.setValuesString(List(6) { "0" }) }
            fxAdvApproachX.bind(advancedApproachDistance.x)
            fxAdvApproachX.applyDecimalPlaceField()
            fxApproachXSymbol.text = Millimeter.symbol
            fxAdvApproachY.bind(advancedApproachDistance.y)
            fxAdvApproachY.applyDecimalPlaceField()
            fxApproachYSymbol.text = Millimeter.symbol
            fxAdvApproachZ.bind(advancedApproachDistance.z)
            fxAdvApproachZ.applyDecimalPlaceField()
            fxApproachZSymbol.text = Millimeter.symbol
        }

        fxRetractPane.disableWhen(isTestMode).run {
            fxRetractReset.touchArm()
            // Same rule as the approach reset: all six fields become "0", and hasRetractDistance
            // stays true.
            fxRetractReset.actionFx { advancedRetractDistance.setValuesString(List(6) { "0" }) }
            fxAdvRetractX.bind(advancedRetractDistance.x)
            fxAdvRetractX.applyDecimalPlaceField()
            fxRetractXSymbol.text = Millimeter.symbol
            fxAdvRetractY.bind(advancedRetractDistance.y)
            fxAdvRetractY.applyDecimalPlaceField()
            fxRetractYSymbol.text = Millimeter.symbol
            fxAdvRetractZ.bind(advancedRetractDistance.z)
            fxAdvRetractZ.applyDecimalPlaceField()
            fxRetractZSymbol.text = Millimeter.symbol
        }

        fxPlaceOffsetPane.disableWhen(isTestMode).run {
            fxPlaceOffsetX.enableWhen(isTestMode.not())
            fxPlaceOffsetX.bind(placeOffsetX)
            fxPlaceOffsetX.applyDecimalPlaceField()
            fxPlaceOffsetXSymbol.text = Millimeter.symbol

            fxPlaceOffsetY.enableWhen(isTestMode.not())
            fxPlaceOffsetY.bind(placeOffsetY)
            fxPlaceOffsetY.applyDecimalPlaceField()
            fxPlaceOffsetYSymbol.text = Millimeter.symbol

            fxPlaceOffsetZ.enableWhen(isTestMode.not())
            fxPlaceOffsetZ.bind(placeOffsetZ)
            fxPlaceOffsetZ.applyDecimalPlaceField()
            fxPlaceOffsetZSymbol.text = Millimeter.symbol
        }

        // Attached after the load so that only user changes to the coordinate recompute the
        // approach pose.
        coordinate.addListener(coordinateListener)
    }

    /** 접근 거리만큼 변환한 위치로 approachPose 를 채움 */
    internal suspend fun setApproachPose(position: List<Float>) {
        val transPosition = getTransPosition(position, advancedApproachDistance.toFloatList())
        // Locale.ROOT keeps '.' as the decimal separator whatever the default locale is; for
        // example 12.34567 becomes "12.346".
        val transPose = transPosition.map { "%.3f".format(Locale.ROOT, it) }
        // An empty list means transPoseCalc returned no result. A non-empty list is read at
        // indices 0 to 5, so it must hold six values.
        if (transPose.isNotEmpty()) {
            approachPose.x.value = transPose[0]
            approachPose.y.value = transPose[1]
            approachPose.z.value = transPose[2]
            approachPose.a.value = transPose[3]
            approachPose.b.value = transPose[4]
            approachPose.c.value = transPose[5]
        } else logger.error(Tag.PACKET.Error, "attract trans position error")
    }

    /**
     * Recomputes the approach pose for the current test index and settings. A Left result, such as
     * pose 1 being empty, is only logged, and approachPose keeps its previous values.
     */
    private fun refreshApproachPose() {
        launchDefault {
            val result = getPalletPosition()
            when (result) {
                is Either.Left -> logger.error(Tag.PACKET.Error, "pallet position error: ${result.l.message}")
                is Either.Right -> setApproachPose(result.r.position)
            }
        }
    }

    /**
     * Mirror of setApproachPose: it applies advancedRetractDistance to the given position and
     * writes the formatted result into retractPose, logging an error when the result is empty.
     */
    suspend fun setRetractPose(position: List<Float>) {
        val offSet = advancedRetractDistance.toFloatList()
        val transPosition = getTransPosition(position, offSet).map { "%.3f".format(Locale.ROOT, it) }
        if (transPosition.isNotEmpty()) {
            retractPose.x.value = transPosition[0]
            retractPose.y.value = transPosition[1]
            retractPose.z.value = transPosition[2]
            retractPose.a.value = transPosition[3]
            retractPose.b.value = transPosition[4]
            retractPose.c.value = transPosition[5]
        } else {
            logger.error(Tag.PACKET.Error, "retrcat trans position error")
        }
    }

    /**
     * Sends the base position, the offset frame from offsetCoordinate, the six offset values and
     * the result frame from coordinate. A null response becomes an empty list, which both callers
     * treat as a failure.
     */
    internal suspend fun getTransPosition(position: List<Float>, offSet: List<Float>): List<Float> {
        return io.engine.client.transPoseCalc(
            position,
            offsetCoordinate.value.toCoordinateType(),
            offSet,
            coordinate.value.toCoordinateType()
        )?.positions ?: listOf()
    }

    /**
     * Substitutes unused corners from the row and column counts, matching the panes disabled in
     * initializePose. With rows = 1 and cols = 3 and poses 3 and 4 empty, p3 = p1 and p4 = p2.
     * With 1 × 1 and poses 2 to 4 empty, all four become p1. Only an empty pose 1 short-circuits
     * to Left.
     */
    internal suspend fun getPalletPosition(): Either<Throwable, GetPalletPositionResponse> {
        val p1 = if (pose1.isEmpty()) return Either.Left(IllegalStateException("pose1 is empty")) else pose1.toFloatList()
        val p2 = if (pose2.isEmpty()) if (rows.value.toInt() == 1) if (cols.value.toInt() == 1) p1 else pose2.toFloatList() else pose2.toFloatList() else pose2.toFloatList()
        val p3 = if (pose3.isEmpty()) if (rows.value.toInt() == 1) p1 else if (cols.value.toInt() == 1) p1 else pose3.toFloatList() else pose3.toFloatList()
        val p4 = if (pose4.isEmpty()) if (rows.value.toInt() == 1) p2 else if (cols.value.toInt() == 1) p2 else pose4.toFloatList() else pose4.toFloatList()
        // The test index comes from the combo's selected index, which JavaFX reports as -1 when
        // nothing is selected.
        return io.engine.client.getPalletPosition(
            p1,
            p2,
            p3,
            p4,
            palletPatternType.value,
            fxTestPositionCombo.selectionModel.selectedIndex,
            rows.value,
            cols.value,
            stacks.value,
            thickness.value.toString(),
            listOf(placeOffsetX.value.toFloat(), placeOffsetY.value.toFloat(), placeOffsetZ.value.toFloat())
        )
    }

    /**
     * Rewrites the argument list of the function declared in the DRL text with values taken from
     * the item's communication settings, then normalizes the whitespace. The branches are tested
     * in order, so an item matching several interfaces takes the first one. Each cast of item.data
     * throws if the data is of another type.
     */
    internal fun getDRlFunction(model: DRLModel, item: WorkcellItem): String {
        val skillDrl = StringBuffer()
        // Adds 4 for "def " and 1 for "(" to the name's length, so the index lands just after the
        // opening parenthesis. For "def grip(a, b):" and the name grip, 0 + 4 + 5 = 9, the
        // position of 'a'.
        val startIndex = model.drl.indexOf("def ${model.name}") + model.name.length + 5
        // Takes the first "):" in the whole text; replaceRange then swaps the characters between
        // the parentheses, giving "def grip(<new args>):".
        val endIndex = model.drl.indexOf("):")
        var drl = if (item is HasDioPortSet) {
            val portData = (item.data as CommunicationData.DioTypeData).portData.map { it.name to it.portNo }.toMap()
            // Each signal name becomes name=portNo, with the port number looked up by name in the
            // item's DIO port data.
            model.drl.replaceRange(startIndex, endIndex, model.signalInfo.joinToString(", ", transform = { "${it.first}=${portData[it.first]}" }))
        } else if (item is HasTcpClient) {
            val ip = (item.data as CommunicationData.IpTypeData).ip
            val port = (item.data as CommunicationData.IpTypeData).port
            // Joins the four address parts with dots and appends the port, for example
            // ip="a.b.c.d", port=p.
            model.drl.replaceRange(startIndex, endIndex, "ip=\"${ip[0]}.${ip[1]}.${ip[2]}.${ip[3]}\", port=$port")
        } else if (item is HasTcpServer) {
            val port = (item.data as CommunicationData.IpTypeData).port
            model.drl.replaceRange(startIndex, endIndex, "port=$port")
        } else if (item is HasSerial) {
            val data = (item.data as CommunicationData.SerialTypeData)
            // The parity is reduced to the first character of its string form.
            model.drl.replaceRange(startIndex, endIndex, "port=${data.portType}, baudRate=${data.baudRate}, dataSize=${data.byteSize}, parityBit=${data.parityBit.toString().first()}, stopBit=${data.stopBit}")
        } else {
            model.drl
        }
        // Tabs become four spaces. The text is then split on CRLF or LF, and only non-blank lines
        // are kept, each ending with the platform line separator.
        drl = drl.replace("\t", "    ")
        drl.split("(\\r\\n|\\n)".toRegex()).forEach {
            if (it.isNotBlank()) {
                skillDrl.append(it)
                skillDrl.appendln()
            }
        }
        return skillDrl.toString()
    }

    internal fun saveModifiedPosition() {
        // Read before the reset below, which clears the combo's selection.
        val index = fxTestPositionCombo.selectionModel.selectedIndex
        // Replaces any pose saved earlier for the same index.
        modifiedPositions[index] = testPose.toPosePoint()
        // reset
        selectedTestItem.value = 0
        // The property notifies only when its value changes, so writing 0 first forces
        // TestPositionSelectionListener to run even when index + 1 is already the current value.
        selectedTestItem.value = index + 1
    }

    /**
     * Runs once when the view is constructed, before any onDock, so the bindings made here are set
     * up only once.
     */
    init {
        with(fxLeftPane) {
            disableWhen(isTestMode)
        }

        with(fxCoordinate) {
            disableWhen(isTestMode)
            items = observableListOf("BASE", "WORLD")
            fx {
                selectionModel.selectFirst()
            }
            // Binds the combo's value to coordinate, so the value onDock loads from the stored
            // pallet controls the selection.
            tornadoBind(coordinate)
            converter = CoordinateConverter
            applySidePopup(messages["W_TP_00158_01"])
        }

        with(fxRows) {
            // Bidirectional, so typing updates rows, and the values onDock loads appear in the
            // field.
            textProperty().bindBidirectional(rows)
            applyPositiveIntegerOnlyField()
        }

        with(fxCols) {
            textProperty().bindBidirectional(cols)
            applyPositiveIntegerOnlyField()
        }

        with(fxStacks) {
            textProperty().bindBidirectional(stacks)
            applyPositiveIntegerOnlyField()
        }

        with(fxThickness) {
            bind(thickness)
            applyThreeDecimalPlaceField()
        }

        with(fxThicknessSymbol) {
            text = Millimeter.symbol
        }

        with(fxSwapPoint1Point2Btn) {
            // Each teach pose's move button is disabled while any of its fields is empty or while
            // in test mode, so the swap is allowed only outside test mode with both pose 1 and
            // pose 2 fully filled.
            disableWhen(
                isTestMode.or(fxBtnPose1MoveTo.disableProperty())
                    .or(fxBtnPose2MoveTo.disableProperty())
            )
            touchArm()
            actionFx {
                listOf(
                    pose1.x to pose2.x, pose1.y to pose2.y, pose1.z to pose2.z,
                    pose1.a to pose2.a, pose1.b to pose2.b, pose1.c to pose2.c
                ).forEach { (first, second) ->
                    val value = first.value
                    // Swaps each of the six components through a temporary, so the two poses
                    // exchange all their values.
                    first.value = second.value
                    second.value = value
                }
            }
        }

        with(fxPatternHelp) {
            helpPopup(fxRoot, messages["W_TP_00531_01"], HelpRepository.wcm("Pallet Pattern Help"))
        }

        // A single row or column leaves no pattern to choose.
        with(fxPatternPane) {
            disableWhen(rows.booleanBinding(cols) {
                rows.value.toInt() == 1 || cols.value.toInt() == 1
            })
        }

        with(patternGroup) {
            val toggle = this
            with(fxSnakePattern) {
                disableWhen(isTestMode)
                // Associates each button with its PalletPatternType, so the group binding below
                // maps the selected button to palletPatternType and back.
                setValue(PalletPatternType.Snake)
                toggleGroup = toggle
            }
            with(fxZigzagPattern) {
                disableWhen(isTestMode)
                setValue(PalletPatternType.Zigzag)
                toggleGroup = toggle
            }
            with(fxRhombusSnakePattern) {
                disableWhen(isTestMode)
                setValue(PalletPatternType.RhombusSnake)
                toggleGroup = toggle
            }
            with(fxRhombusZigzagPattern) {
                disableWhen(isTestMode)
                setValue(PalletPatternType.RhombusZigzag)
                toggleGroup = toggle
            }
            tornadoBind(palletPatternType)
        }

        with(fxApproachCoordinate) {
            disableWhen(isTestMode)
            items = observableListOf("TOOL")
            tornadoBind(offsetCoordinate)
            converter = CoordinateConverter
            applySidePopup(messages["W_TP_00158_01"])
        }

        // Leaving test mode drops the modified positions and re-enables the left pane, the
        // coordinate choice and the pattern buttons.
        with(fxResetBtn) {
            enableWhen(isTestMode)
            touchArm()
            actionFx { ResetTestModeAction(this@WorkcellBasic4PointPalletEditView).onAction(it) }
        }

        with(fxGenTestPositionBtn) {
            disableWhen(isTestMode)
            touchArm()
            actionFx { WorkcellBasic4PointPalletEditViewApplyHandler(this@WorkcellBasic4PointPalletEditView).handle(it) }
        }

        with(fxCountUpBtn) {
            enableWhen(isTestMode)
            touchArm()
            actionFx {
                // At the last item the selection stays where it is; with nothing selected, the
                // first item is selected.
                fxTestPositionCombo.selectionModel.selectNext()
            }
        }

        with(fxCountDownBtn) {
            enableWhen(isTestMode)
            touchArm()
            actionFx {
                fxTestPositionCombo.selectionModel.selectPrevious()
            }
        }

        // A cleared selection passes null to selectedTestItem.
        fxTestPositionCombo.selectionModel.selectedItemProperty().onChange {
            selectedTestItem.value = it
        }
        selectedTestItem.onChange(TestPositionSelectionListener(this))

        // Jog toward the approach pose while the button is held.
        with(fxMoveToApproachPose) {
            enableWhen(isTestMode.and(hasApproachDistance).and(isTestPoseModified.not()))
            // Touch events are consumed here and synthesized mouse presses are ignored below, so
            // only real mouse presses start the motion.
            addEventFilter(TouchEvent.ANY) {
                it.consume()
            }
            setOnMousePressed {
                if (!it.isSynthesized && !approachPose.isEmpty()) {
                    // Each component goes through toFloat, so all six approach pose strings must
                    // parse as numbers; they start empty until the approach pose is computed.
                    val positions = listOf(
                        approachPose.x.value, approachPose.y.value, approachPose.z.value,
                        approachPose.a.value, approachPose.b.value, approachPose.c.value
                    ).map { v -> v.toFloat() }
                    // Moves in the frame chosen in the coordinate box, as the pose jogs do.
                    motionController.moveL(positions, coordinate.value.toCoordinateType())
                    heartBeatTransition.update(HeartBeatTransition.Msg.Start)
                }
            }
            setOnMouseReleased {
                motionController.stopSlow()
                heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
            }
            setOnMouseExited {
                motionController.stopSlow()
                heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
            }
        }

        // Jog toward the retract pose while the button is held.
        with(fxMoveToRetractPose) {
            // Enabled only in test mode, with retract distance text present and no unsaved test
            // pose edit.
            enableWhen(isTestMode.and(hasRetractDistance).and(isTestPoseModified.not()))
            addEventFilter(TouchEvent.ANY) {
                it.consume()
            }
            setOnMousePressed {
                // The six retract strings are parsed with toFloat; retractPose starts empty and is
                // filled only by setRetractPose.
                if (!it.isSynthesized && !retractPose.isEmpty()) {
                    val positions = listOf(
                        retractPose.x.value, retractPose.y.value, retractPose.z.value,
                        retractPose.a.value, retractPose.b.value, retractPose.c.value
                    ).map { v -> v.toFloat() }
                    motionController.moveL(positions, coordinate.value.toCoordinateType())
                    heartBeatTransition.update(HeartBeatTransition.Msg.Start)
                }
            }
            setOnMouseReleased {
                motionController.stopSlow()
                heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
            }
            setOnMouseExited {
                motionController.stopSlow()
                heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
            }
        }

        // The four teach poses use isTestPose = false and the test pose uses true, so each teach
        // pose panel and the test pose panel are enabled in opposite modes.
        initializePose(
            pose1, fxPose1pane, fxBtnPose1GetPose, fxBtnPose1MoveTo, fxBtnPose1Reset,
            fxPose1X, fxPose1XSymbol, fxPose1Y, fxPose1YSymbol, fxPose1Z, fxPose1ZSymbol,
            fxPose1A, fxPose1B, fxPose1C, false
        )
        initializePose(
            pose2, fxPose2pane, fxBtnPose2GetPose, fxBtnPose2MoveTo, fxBtnPose2Reset,
            fxPose2X, fxPose2XSymbol, fxPose2Y, fxPose2YSymbol, fxPose2Z, fxPose2ZSymbol,
            fxPose2A, fxPose2B, fxPose2C, false
        )
        initializePose(
            pose3, fxPose3pane, fxBtnPose3GetPose, fxBtnPose3MoveTo, fxBtnPose3Reset,
            fxPose3X, fxPose3XSymbol, fxPose3Y, fxPose3YSymbol, fxPose3Z, fxPose3ZSymbol,
            fxPose3A, fxPose3B, fxPose3C, false
        )
        initializePose(
            pose4, fxPose4pane, fxBtnPose4GetPose, fxBtnPose4MoveTo, fxBtnPose4Reset,
            fxPose4X, fxPose4XSymbol, fxPose4Y, fxPose4YSymbol, fxPose4Z, fxPose4ZSymbol,
            fxPose4A, fxPose4B, fxPose4C, false
        )
        initializePose(
            testPose, fxTestPosePane, fxTestPoseGetPose, fxTestPoseMoveTo, fxTestPoseReset,
            fxTestPoseX, fxTestPoseXSymbol, fxTestPoseY, fxTestPoseYSymbol, fxTestPoseZ, fxTestPoseZSymbol,
            fxTestPoseA, fxTestPoseB, fxTestPoseC, true
        )

        with(fxTestPoseSave) {
            // Enabled only in test mode while the test pose has unsaved changes.
            enableWhen(isTestMode.and(isTestPoseModified))
            touchArm()
            // Saving stores the test pose as this position's modified pose and clears the modified
            // flag, which enables the approach and retract jogs again.
            actionFx { SaveModifiedPositionAction(this@WorkcellBasic4PointPalletEditView).onAction(it) }
        }

        // Any edit of the test pose marks it as modified.
        listOf(testPose.x, testPose.y, testPose.z, testPose.a, testPose.b, testPose.c).forEach {
            // onChange fires on any change, including writes made by code rather than the user, so
            // loading values into the test pose also sets the modified flag.
            it.onChange {
                isTestPoseModified.set(true)
            }
        }
    }
}
