package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.common.combobox.applySidePopup
import dra.common.textfield.applyPositiveIntegerOnlyField
import dra.common.view.PopupView
import dra.dsl.workcell.PalletPatternType
import dra.dsl.workcell.WorkcellPallet4PointPosition
import dra.engine.HelpRepository
import dra.engine.communicator.CockpitPoseButtonSetHandler
import dra.engine.communicator.motion.MotionController
import dra.engine.helpPopup
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.applyThreeDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.extenstion.toCoordinateType
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.setValue
import dra.fx.touchArm
import dra.node.CoordinateConverter
import dra.smartcontroller.view.jog.controllers.HeartBeatTransition
import dra.smartcontroller.view.workcellmanager.components.getCoordinateListener
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel
import java.util.UUID
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.control.Accordion
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.RadioButton
import javafx.scene.control.TextField
import javafx.scene.control.TitledPane
import javafx.scene.control.ToggleGroup
import javafx.scene.input.TouchEvent
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.Pane
import javafx.scene.layout.TilePane
import org.funktionale.either.Disjunction
import tornadofx.asObservable
import tornadofx.booleanBinding
import tornadofx.observableListOf
import tornadofx.onChange
import tornadofx.bind as tornadoBind
import tornadofx.disableWhen
import tornadofx.enableWhen
import tornadofx.get

class WorkcellBasic4PointPalletEditView :
    WorkcellPalletPositionEditView<WorkcellPallet4PointPosition>() {

    override val palletPosition: WorkcellPallet4PointPosition by param()
    private val motionController: MotionController by inject()
    private val heartBeatTransition: HeartBeatTransition by inject()
    private val robotInfo: RobotInfo by inject()
    private val loading: Loading by inject()
    val popupView: PopupView = find()
    /**
     * Starts as Right holding the unedited palletPosition; the Left side carries a String. It is
     * lazy so the param is read on first use, not during construction.
     */
    override val newPalletPosition by lazy {
        SimpleObjectProperty<Disjunction<String, WorkcellPallet4PointPosition>>(
            Disjunction.right(
                palletPosition
            )
        )
    }
    private val fxRoot: Pane by fxid()
    private val fxLeftPane: AnchorPane by fxid()

    private val fxRows: TextField by fxid()
    private val fxCols: TextField by fxid()
    private val fxStacks: TextField by fxid()
    private val fxThickness: UnitField by fxidUnitTextField(Millimeter)
    private val fxThicknessSymbol: Label by fxid()
    private val fxGripperCombo: ComboBox<Any> by fxid()
    private val fxSetGripperBtn: Button by fxid()
    private val fxGraspBtn: Button by fxid()
    private val fxReleaseBtn: Button by fxid()
    private val fxCoordinate: ComboBox<String> by fxid()
    private val coordinate = SimpleObjectProperty<String>()

    /*
    * Approach offset
    * */
    private val offsetCoordinate = SimpleObjectProperty<String>()
    private val fxViewAccordion: Accordion by fxid()
    private val fxPose1pane: TitledPane by fxid()
    private val fxBtnPose1GetPose: Button by fxid()
    private val fxBtnPose1MoveTo: Button by fxid()
    private val fxBtnPose1Reset: Button by fxid()
    private val fxPose1X: UnitField by fxidUnitTextField(Millimeter)
    private val fxPose1XSymbol: Label by fxid()
    private val fxPose1Y: UnitField by fxidUnitTextField(Millimeter)
    private val fxPose1YSymbol: Label by fxid()
    private val fxPose1Z: UnitField by fxidUnitTextField(Millimeter)
    private val fxPose1ZSymbol: Label by fxid()
    private val fxPose1A: TextField by fxid()
    private val fxPose1B: TextField by fxid()
    private val fxPose1C: TextField by fxid()

    private val fxPose2pane: TitledPane by fxid()
    private val fxBtnPose2GetPose: Button by fxid()
    private val fxBtnPose2MoveTo: Button by fxid()
    private val fxBtnPose2Reset: Button by fxid()
    private val fxPose2X: UnitField by fxidUnitTextField(Millimeter)
    private val fxPose2XSymbol: Label by fxid()
    private val fxPose2Y: UnitField by fxidUnitTextField(Millimeter)
    private val fxPose2YSymbol: Label by fxid()
    private val fxPose2Z: UnitField by fxidUnitTextField(Millimeter)
    private val fxPose2ZSymbol: Label by fxid()
    private val fxPose2A: TextField by fxid()
    private val fxPose2B: TextField by fxid()
    private val fxPose2C: TextField by fxid()

    private val fxPose3pane: TitledPane by fxid()
    private val fxBtnPose3GetPose: Button by fxid()
    private val fxBtnPose3MoveTo: Button by fxid()
    private val fxBtnPose3Reset: Button by fxid()
    private val fxPose3X: UnitField by fxidUnitTextField(Millimeter)
    private val fxPose3XSymbol: Label by fxid()
    private val fxPose3Y: UnitField by fxidUnitTextField(Millimeter)
    private val fxPose3YSymbol: Label by fxid()
    private val fxPose3Z: UnitField by fxidUnitTextField(Millimeter)
    private val fxPose3ZSymbol: Label by fxid()
    private val fxPose3A: TextField by fxid()
    private val fxPose3B: TextField by fxid()
    private val fxPose3C: TextField by fxid()

    private val fxPose4pane: TitledPane by fxid()
    private val fxBtnPose4GetPose: Button by fxid()
    private val fxBtnPose4MoveTo: Button by fxid()
    private val fxBtnPose4Reset: Button by fxid()
    private val fxPose4X: UnitField by fxidUnitTextField(Millimeter)
    private val fxPose4XSymbol: Label by fxid()
    private val fxPose4Y: UnitField by fxidUnitTextField(Millimeter)
    private val fxPose4YSymbol: Label by fxid()
    private val fxPose4Z: UnitField by fxidUnitTextField(Millimeter)
    private val fxPose4ZSymbol: Label by fxid()
    private val fxPose4A: TextField by fxid()
    private val fxPose4B: TextField by fxid()
    private val fxPose4C: TextField by fxid()

    private val fxSwapPoint1Point2Btn: Button by fxid()
    private val patternGroup = ToggleGroup()
    private val fxPatternPane: TilePane by fxid()
    private val fxPatternHelp: Button by fxid()
    private val fxSnakePattern: RadioButton by fxid()
    private val fxZigzagPattern: RadioButton by fxid()
    private val fxRhombusSnakePattern: RadioButton by fxid()
    private val fxRhombusZigzagPattern: RadioButton by fxid()

    private val fxApproachCoordinate: ComboBox<String> by fxid()
    private val fxApproachPane: TitledPane by fxid()
    private val fxApproachReset: Button by fxid()
    private val fxAdvApproachX: UnitField by fxidUnitTextField(Millimeter)
    private val fxApproachXSymbol: Label by fxid()
    private val fxAdvApproachY: UnitField by fxidUnitTextField(Millimeter)
    private val fxApproachYSymbol: Label by fxid()
    private val fxAdvApproachZ: UnitField by fxidUnitTextField(Millimeter)
    private val fxApproachZSymbol: Label by fxid()
    private val fxRetractPane: TitledPane by fxid()
    private val fxRetractReset: Button by fxid()
    private val fxAdvRetractX: UnitField by fxidUnitTextField(Millimeter)
    private val fxRetractXSymbol: Label by fxid()
    private val fxAdvRetractY: UnitField by fxidUnitTextField(Millimeter)
    private val fxRetractYSymbol: Label by fxid()
    private val fxAdvRetractZ: UnitField by fxidUnitTextField(Millimeter)
    private val fxRetractZSymbol: Label by fxid()
    private val fxPlaceOffsetPane: TitledPane by fxid()
    private val fxPlaceOffsetX: UnitField by fxidUnitTextField(Millimeter)
    private val fxPlaceOffsetXSymbol: Label by fxid()
    private val fxPlaceOffsetY: UnitField by fxidUnitTextField(Millimeter)
    private val fxPlaceOffsetYSymbol: Label by fxid()
    private val fxPlaceOffsetZ: UnitField by fxidUnitTextField(Millimeter)
    private val fxPlaceOffsetZSymbol: Label by fxid()
    /**
     * Place offsets start as "0.0" in each axis.
     */
    private val placeOffsetX = SimpleStringProperty("0.0")
    private val placeOffsetY = SimpleStringProperty("0.0")
    private val placeOffsetZ = SimpleStringProperty("0.0")
    private val fxGenTestPositionBtn: Button by fxid()
    private val fxResetBtn: Button by fxid()
    private val fxTestPositionCombo: ComboBox<Int> by fxid()
    private val fxCountUpBtn: Button by fxid()
    private val fxCountDownBtn: Button by fxid()
    private val fxMoveToApproachPose: Button by fxid()
    private val fxMoveToRetractPose: Button by fxid()
    private val fxTestPoseSave: Button by fxid()
    private val fxTestPoseGetPose: Button by fxid()
    private val fxTestPoseMoveTo: Button by fxid()
    private val fxTestPoseReset: Button by fxid()
    private val fxTestPosePane: TitledPane by fxid()
    private val fxTestPoseX: UnitField by fxidUnitTextField(Millimeter)
    private val fxTestPoseXSymbol: Label by fxid()
    private val fxTestPoseY: UnitField by fxidUnitTextField(Millimeter)
    private val fxTestPoseYSymbol: Label by fxid()
    private val fxTestPoseZ: UnitField by fxidUnitTextField(Millimeter)
    private val fxTestPoseZSymbol: Label by fxid()
    private val fxTestPoseA: TextField by fxid()
    private val fxTestPoseB: TextField by fxid()
    private val fxTestPoseC: TextField by fxid()

    private val io: IO by inject()

    /**
     * The initial pallet is 4 rows by 3 columns with a single layer.
     */
    private val rows = SimpleStringProperty("4")
    private val cols = SimpleStringProperty("3")
    private val stacks = SimpleStringProperty("1")
    private val thickness = SimpleStringProperty("0.0")
    private val gripperId = SimpleObjectProperty<UUID>(UUID.randomUUID())
    private val selectedGripperItem = SimpleObjectProperty<Any?>(null)
    private val selectedTestItem = SimpleObjectProperty<Int?>(null)
    private val palletPatternType = SimpleObjectProperty(PalletPatternType.Snake)
    private val modifiedPositions = mutableMapOf<Int, PoseModel>().asObservable()
    private val isTestMode = SimpleBooleanProperty(false)
    /**
     * True as soon as any gripper item is selected, whatever its type.
     */
    private val hasSelectedGripper = selectedGripperItem.booleanBinding { value != null }

    private val pose1 = PoseModel(
        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty("")
    )
    private val pose2 = PoseModel(
        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty("")
    )
    private val pose3 = PoseModel(
        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty("")
    )
    private val pose4 = PoseModel(
        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty("")
    )
    /**
     * Approach and retract poses start at zero in all six components, so they always parse as
     * numbers.
     */
    private val approachPose = PoseModel(
        SimpleStringProperty("0"), SimpleStringProperty("0"), SimpleStringProperty("0"),
        SimpleStringProperty("0"), SimpleStringProperty("0"), SimpleStringProperty("0")
    )
    private val retractPose = PoseModel(
        SimpleStringProperty("0"), SimpleStringProperty("0"), SimpleStringProperty("0"),
        SimpleStringProperty("0"), SimpleStringProperty("0"), SimpleStringProperty("0")
    )
    private val advancedApproachDistance = PoseModel(
        SimpleStringProperty("0"), SimpleStringProperty("0"), SimpleStringProperty("0"),
        SimpleStringProperty("0"), SimpleStringProperty("0"), SimpleStringProperty("0")
    )
    private val advancedRetractDistance = PoseModel(
        SimpleStringProperty("0"), SimpleStringProperty("0"), SimpleStringProperty("0"),
        SimpleStringProperty("0"), SimpleStringProperty("0"), SimpleStringProperty("0")
    )
    /**
     * While true, both the approach and the retract jogs stay disabled.
     */
    private val isTestPoseModified = SimpleBooleanProperty(false)

    // True only when all three approach distance components are filled in.
    private val hasApproachDistance = advancedApproachDistance.x.booleanBinding(
        advancedApproachDistance.y,
        advancedApproachDistance.z
    ) {
        advancedApproachDistance.x.value != "" &&
                advancedApproachDistance.y.value != "" &&
                advancedApproachDistance.z.value != ""
    }

    // True only when all three retract distance components are filled in.
    private val hasRetractDistance = advancedRetractDistance.x.booleanBinding(
        advancedRetractDistance.y,
        advancedRetractDistance.z
    ) {
        advancedRetractDistance.x.value != "" &&
                advancedRetractDistance.y.value != "" &&
                advancedRetractDistance.z.value != ""
    }

    private val testPose = PoseModel(
        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
        SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty("")
    )
    /**
     * Only the four corner poses are passed; the test pose is left out.
     */
    private val coordinateListener = getCoordinateListener(listOf(pose1, pose2, pose3, pose4))
    /**
     * The three lists are given in pose 1 to pose 4 order, so index i in each list belongs to the
     * same pose.
     */
    private val cockpitPoseButtonSetHandler = CockpitPoseButtonSetHandler(
        listOf(fxBtnPose1GetPose, fxBtnPose2GetPose, fxBtnPose3GetPose, fxBtnPose4GetPose),
        listOf(fxBtnPose1Reset, fxBtnPose2Reset, fxBtnPose3Reset, fxBtnPose4Reset),
        listOf(fxPose1pane, fxPose2pane, fxPose3pane, fxPose4pane)
    )

    init {
        with(fxLeftPane) {
            // The whole left pane is locked in test mode, so pallet settings stay fixed while
            // positions are tested.
            disableWhen(isTestMode)
        }

        with(fxCoordinate) {
            disableWhen(isTestMode)
            items = observableListOf("BASE", "WORLD")
            fx {
                selectionModel.selectFirst()
            }
            tornadoBind(coordinate)
            converter = CoordinateConverter
            applySidePopup(messages["W_TP_00158_01"])
        }

        // Bidirectional, so writes to rows from code also show up in the field.
        with(fxRows) {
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
            // Swapping is blocked in test mode and whenever either pose's MoveTo button is
            // disabled.
            disableWhen(
                isTestMode.or(fxBtnPose1MoveTo.disableProperty())
                    .or(fxBtnPose2MoveTo.disableProperty())
            )
            touchArm()
            actionFx {
                // All six components of pose 1 and pose 2 are swapped pair by pair through a
                // temporary value, so a swap done twice restores both poses.
                listOf(
                    pose1.x to pose2.x, pose1.y to pose2.y, pose1.z to pose2.z,
                    pose1.a to pose2.a, pose1.b to pose2.b, pose1.c to pose2.c
                ).forEach { (first, second) ->
                    val value = first.value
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
            // The binding reads both values as integers; for example rows "1" with cols "3"
            // disables the pane, while rows "4" with cols "3" enables it.
            disableWhen(rows.booleanBinding(cols) {
                rows.value.toInt() == 1 || cols.value.toInt() == 1
            })
        }

        // Each radio button carries its PalletPatternType as its value, and the group's selection
        // is bound to palletPatternType, which starts at Snake.
        with(patternGroup) {
            val toggle = this
            with(fxSnakePattern) {
                disableWhen(isTestMode)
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
            // The binding is set up after all four buttons have joined the group.
            tornadoBind(palletPatternType)
        }

        with(fxApproachCoordinate) {
            disableWhen(isTestMode)
            // Approach and retract offsets are offered only in the TOOL frame.
            items = observableListOf("TOOL")
            tornadoBind(offsetCoordinate)
            converter = CoordinateConverter
            applySidePopup(messages["W_TP_00158_01"])
        }

        // Leaving test mode re-enables the left pane, the coordinate choice and the pattern
        // buttons.
        with(fxResetBtn) {
            enableWhen(isTestMode)
            touchArm()
            actionFx {
                isTestMode.set(false)
            }
        }

        with(fxGenTestPositionBtn) {
            // Test mode is entered once; the button stays disabled until Reset leaves it.
            disableWhen(isTestMode)
            touchArm()
            actionFx {
                isTestMode.set(true)
            }
        }

        with(fxCountUpBtn) {
            enableWhen(isTestMode)
            touchArm()
            actionFx {
                // selectNext does nothing at the last item, so counting stops at the end of the
                // list.
                fxTestPositionCombo.selectionModel.selectNext()
            }
        }

        with(fxCountDownBtn) {
            enableWhen(isTestMode)
            touchArm()
            actionFx {
                // selectPrevious does nothing at the first item, so counting stops at the start.
                fxTestPositionCombo.selectionModel.selectPrevious()
            }
        }

        // Mirrors the combo selection; the value becomes null when the selection is cleared.
        fxTestPositionCombo.selectionModel.selectedItemProperty().onChange {
            selectedTestItem.value = it
        }

        // Jog toward the approach pose while the button is held.
        with(fxMoveToApproachPose) {
            // Enabled only in test mode, with all three approach distances filled in and no
            // unsaved edit of the test pose, so the jog never targets a pose that differs from the
            // one shown.
            enableWhen(isTestMode.and(hasApproachDistance).and(isTestPoseModified.not()))
            // Touch events are swallowed so that only mouse events drive the jog below.
            addEventFilter(TouchEvent.ANY) {
                it.consume()
            }
            setOnMousePressed {
                // Mouse events synthesized from touch are ignored here, so only a real mouse press
                // starts motion.
                if (!it.isSynthesized) {
                    // Each component goes through toFloat, so all six approach pose strings must
                    // parse as numbers; they start at "0".
                    val positions = listOf(
                        approachPose.x.value, approachPose.y.value, approachPose.z.value,
                        approachPose.a.value, approachPose.b.value, approachPose.c.value
                    ).map { v -> v.toFloat() }
                    // The move uses the pallet frame picked in fxCoordinate (BASE or WORLD), not
                    // the TOOL frame of the approach offset.
                    motionController.moveL(positions, coordinate.value.toCoordinateType())
                    // The heartbeat starts only after the move is sent, and only on the path that
                    // actually moved.
                    heartBeatTransition.update(HeartBeatTransition.Msg.Start)
                }
            }
            // Release stops the arm with no synthesized check, so any release halts motion.
            setOnMouseReleased {
                motionController.stopSlow()
                heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
            }
            // Leaving the button while it is held also stops the arm, so the jog cannot keep
            // running with the pointer elsewhere.
            setOnMouseExited {
                motionController.stopSlow()
                heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
            }
        }

        // Jog toward the retract pose while the button is held.
        with(fxMoveToRetractPose) {
            // Same gating as the approach jog, using the retract distances.
            enableWhen(isTestMode.and(hasRetractDistance).and(isTestPoseModified.not()))
            addEventFilter(TouchEvent.ANY) {
                it.consume()
            }
            setOnMousePressed {
                // Only a real mouse press starts motion; touch-derived presses are ignored.
                if (!it.isSynthesized) {
                    val positions = listOf(
                        retractPose.x.value, retractPose.y.value, retractPose.z.value,
                        retractPose.a.value, retractPose.b.value, retractPose.c.value
                    ).map { v -> v.toFloat() }
                    // Uses the pallet frame from fxCoordinate, as the approach jog does.
                    motionController.moveL(positions, coordinate.value.toCoordinateType())
                    heartBeatTransition.update(HeartBeatTransition.Msg.Start)
                }
            }
            // Stop is sent on every release, whatever its source.
            setOnMouseReleased {
                motionController.stopSlow()
                heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
            }
            // Leaving the button while held stops the arm as well.
            setOnMouseExited {
                motionController.stopSlow()
                heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
            }
        }

        initializePose(
            pose1, fxPose1pane, fxBtnPose1GetPose, fxBtnPose1MoveTo, fxBtnPose1Reset,
            fxPose1X, fxPose1XSymbol, fxPose1Y, fxPose1YSymbol, fxPose1Z, fxPose1ZSymbol,
            fxPose1A, fxPose1B, fxPose1C
        )
        initializePose(
            pose2, fxPose2pane, fxBtnPose2GetPose, fxBtnPose2MoveTo, fxBtnPose2Reset,
            fxPose2X, fxPose2XSymbol, fxPose2Y, fxPose2YSymbol, fxPose2Z, fxPose2ZSymbol,
            fxPose2A, fxPose2B, fxPose2C
        )
        initializePose(
            pose3, fxPose3pane, fxBtnPose3GetPose, fxBtnPose3MoveTo, fxBtnPose3Reset,
            fxPose3X, fxPose3XSymbol, fxPose3Y, fxPose3YSymbol, fxPose3Z, fxPose3ZSymbol,
            fxPose3A, fxPose3B, fxPose3C
        )
        initializePose(
            pose4, fxPose4pane, fxBtnPose4GetPose, fxBtnPose4MoveTo, fxBtnPose4Reset,
            fxPose4X, fxPose4XSymbol, fxPose4Y, fxPose4YSymbol, fxPose4Z, fxPose4ZSymbol,
            fxPose4A, fxPose4B, fxPose4C
        )
        // The trailing true marks this as the test pose, unlike the four corner poses.
        initializePose(
            testPose, fxTestPosePane, fxTestPoseGetPose, fxTestPoseMoveTo, fxTestPoseReset,
            fxTestPoseX, fxTestPoseXSymbol, fxTestPoseY, fxTestPoseYSymbol, fxTestPoseZ, fxTestPoseZSymbol,
            fxTestPoseA, fxTestPoseB, fxTestPoseC, true
        )

        with(fxTestPoseSave) {
            // Save is offered only in test mode and only after the test pose has changed.
            enableWhen(isTestMode.and(isTestPoseModified))
            touchArm()
            actionFx {
                // Saving only clears the modified flag, which enables the approach and retract
                // jogs again.
                isTestPoseModified.set(false)
            }
        }

        // Any edit of the test pose marks it as modified.
        listOf(testPose.x, testPose.y, testPose.z, testPose.a, testPose.b, testPose.c).forEach {
            // This fires on any write, including writes from code, so filling the test pose
            // programmatically also counts as an edit.
            it.onChange {
                isTestPoseModified.set(true)
            }
        }
    }
}
