/*
 * Lets the user edit a tool center position, either by typing X, Y, Z (millimetres) and A, B, C
 * (degrees) directly or by turning on auto calculation from four reference poses or from a
 * reference gripper plus a rotate angle. Controls are injected by FXML id, and string properties
 * hold their values. The boolean properties useAutoCalculation and isReferencePose decide which
 * controls are enabled. initializePose wires one pose panel to its PoseModel, and the rest of the
 * setup runs in WorkcellToolCenterPositionEditViewSetup. While docked, the view listens to cockpit
 * pose messages, and its result is published through newToolCenterPosition.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.common.template
import dra.common.twoDecimalPlace
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.HasToolCenterPosition
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellToolCenterPosition
import dra.engine.IoController
import dra.engine.communicator.CockpitController
import dra.engine.communicator.CockpitPoseButtonSetHandler
import dra.engine.communicator.CockpitPoseMsg
import dra.engine.communicator.RobotInfoController
import dra.engine.communicator.motion.MotionController
import dra.engine.unit.extensions.Degree
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.applyDecimalPlaceField
import dra.engine.unit.extensions.applyThreeDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import dra.smartcontroller.view.jog.controllers.HeartBeatTransition
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel
import java.util.UUID
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.control.Accordion
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.ComboBox
import javafx.scene.control.RadioButton
import javafx.scene.control.TextField
import javafx.scene.control.TitledPane
import javafx.scene.control.ToggleGroup
import javafx.scene.input.TouchEvent
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.Pane
import javafx.scene.layout.VBox
import javafx.scene.text.Text
import org.funktionale.either.Disjunction
import org.funktionale.either.flatMap
import tornadofx.asObservable
import tornadofx.get

class WorkcellToolCenterPositionEditView : BaseFragment() {
    override val root: Pane by fxml2("/fxml/workcellmanager/WcmItemEditToolCenterPositionView.fxml")

    internal val robotInfo: RobotInfoController by inject()

    private val motionController: MotionController by inject()

    private val heartBeatTransition: HeartBeatTransition by inject()

    internal val io: IoController by inject()

    private val cockpit: CockpitController by inject()

    internal val popupView: PopupView by inject()

    /**
     * Optional parameter; null is allowed, so readers must handle a missing workcell id.
     */
    val workcellId: UUID? by param()

    /**
     * The position being edited. It is required and also seeds newToolCenterPosition.
     */
    val toolCenterPosition: WorkcellToolCenterPosition by param()

    val notHasReferenceEE: Boolean by param()

    /**
     * Result holder: Left carries a user-facing error message and Right a position. It is lazy, so
     * toolCenterPosition is read on first access rather than during construction, and it starts as
     * Right of the unedited position.
     */
    val newToolCenterPosition: SimpleObjectProperty<Disjunction<String, WorkcellToolCenterPosition>> by lazy {
        SimpleObjectProperty(Disjunction.right(toolCenterPosition))
    }

    // default
    internal val fxPositionX: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    internal val fxPositionXSymbol: Text by fxid()
    internal val fxPositionY: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    internal val fxPositionYSymbol: Text by fxid()
    internal val fxPositionZ: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    internal val fxPositionZSymbol: Text by fxid()
    internal val fxPositionA: UnitField<Degree, TextField> by fxidUnitTextField(Degree)
    internal val fxPositionB: UnitField<Degree, TextField> by fxidUnitTextField(Degree)
    internal val fxPositionC: UnitField<Degree, TextField> by fxidUnitTextField(Degree)

    // group
    internal val autoCalculationCb: CheckBox by fxid()
    internal val fxReferenceEEBox: VBox by fxid()

    /**
     * Created in code rather than injected by fxid, unlike the radio buttons below.
     */
    internal val group = ToggleGroup()
    internal val btnReferencePose: RadioButton by fxid()
    internal val btnReferenceGripper: RadioButton by fxid()


    internal val btnAutoCalculationPose: Button by fxid()
    internal val btnAutoCalculationGripper: Button by fxid()

    // Pose
    internal val referencePoseAccordion: Accordion by fxid()

    internal val pose1TitledPane: TitledPane by fxid()
    internal val btnPose1GetPose: Button by fxid()
    internal val btnPose1MoveTo: Button by fxid()
    internal val btnPose1Reset: Button by fxid()
    internal val pose1XField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    internal val pose1XSymbol: Text by fxid()
    internal val pose1YField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    internal val pose1YSymbol: Text by fxid()
    internal val pose1ZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    internal val pose1ZSymbol: Text by fxid()
    internal val pose1AField: UnitField<Degree, TextField> by fxidUnitTextField(Degree)
    internal val pose1BField: UnitField<Degree, TextField> by fxidUnitTextField(Degree)
    internal val pose1CField: UnitField<Degree, TextField> by fxidUnitTextField(Degree)

    internal val pose2TitledPane: TitledPane by fxid()
    internal val btnPose2GetPose: Button by fxid()
    internal val btnPose2MoveTo: Button by fxid()
    internal val btnPose2Reset: Button by fxid()
    internal val pose2XField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    internal val pose2XSymbol: Text by fxid()
    internal val pose2YField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    internal val pose2YSymbol: Text by fxid()
    internal val pose2ZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    internal val pose2ZSymbol: Text by fxid()
    internal val pose2AField: UnitField<Degree, TextField> by fxidUnitTextField(Degree)
    internal val pose2BField: UnitField<Degree, TextField> by fxidUnitTextField(Degree)
    internal val pose2CField: UnitField<Degree, TextField> by fxidUnitTextField(Degree)

    internal val pose3TitledPane: TitledPane by fxid()
    internal val btnPose3GetPose: Button by fxid()
    internal val btnPose3MoveTo: Button by fxid()
    internal val btnPose3Reset: Button by fxid()
    internal val pose3XField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    internal val pose3XSymbol: Text by fxid()
    internal val pose3YField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    internal val pose3YSymbol: Text by fxid()
    internal val pose3ZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    internal val pose3ZSymbol: Text by fxid()
    internal val pose3AField: UnitField<Degree, TextField> by fxidUnitTextField(Degree)
    internal val pose3BField: UnitField<Degree, TextField> by fxidUnitTextField(Degree)
    internal val pose3CField: UnitField<Degree, TextField> by fxidUnitTextField(Degree)

    internal val pose4TitledPane: TitledPane by fxid()
    internal val btnPose4GetPose: Button by fxid()
    internal val btnPose4MoveTo: Button by fxid()
    internal val btnPose4Reset: Button by fxid()
    internal val pose4XField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    internal val pose4XSymbol: Text by fxid()
    internal val pose4YField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    internal val pose4YSymbol: Text by fxid()
    internal val pose4ZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    internal val pose4ZSymbol: Text by fxid()
    internal val pose4AField: UnitField<Degree, TextField> by fxidUnitTextField(Degree)
    internal val pose4BField: UnitField<Degree, TextField> by fxidUnitTextField(Degree)
    internal val pose4CField: UnitField<Degree, TextField> by fxidUnitTextField(Degree)

    // Gripper
    internal val gripperCb: ComboBox<WorkcellItem> by fxid()

    internal val rotateAngleField: UnitField<Degree, TextField> by fxidUnitTextField(Degree)

    internal val contentPane: AnchorPane by fxid()

    internal val btnPositionInfo: Button by fxid()
    internal val btnAutoCalculationInfo: Button by fxid()

    /**
     * Direct-entry values as strings, each defaulting to "0.00" so a new position begins at the
     * origin.
     */
    internal val x = SimpleStringProperty("0.00")
    internal val y = SimpleStringProperty("0.00")
    internal val z = SimpleStringProperty("0.00")
    internal val a = SimpleStringProperty("0.00")
    internal val b = SimpleStringProperty("0.00")
    internal val c = SimpleStringProperty("0.00")

    /**
     * Auto calculation starts off, so the binding in initializePose keeps every pose panel and its
     * buttons disabled until it is switched on.
     */
    internal val useAutoCalculation = SimpleBooleanProperty(false)
    /**
     * True selects reference-pose mode and false selects gripper mode. Pose controls need both
     * this and useAutoCalculation to be true.
     */
    internal val isReferencePose = SimpleBooleanProperty(true)

    /**
     * Reference poses start with all six fields empty. That disables MoveTo and Reset until a
     * value arrives.
     */
    internal val pose1 = PoseModel(
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty("")
    )
    internal val pose2 = PoseModel(
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty("")
    )
    internal val pose3 = PoseModel(
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty("")
    )
    internal val pose4 = PoseModel(
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty("")
    )

    /**
     * Starts empty, so validateRotateAngle returns Left until the user enters a number.
     */
    internal val rotateAngle = SimpleStringProperty("")

    internal val tcpItems = arrayListOf<WorkcellItem>().asObservable()
    /**
     * Selected reference gripper; null until one is chosen, which validateReference reports as an
     * error.
     */
    internal val tcpItem = SimpleObjectProperty<WorkcellItem>()

    /**
     * The three lists are matched by index (pose 1 to 4), so their orders must stay aligned when
     * panels are added or reordered.
     */
    private val cockpitPoseButtonSetHandler = CockpitPoseButtonSetHandler(
        listOf(btnPose1GetPose, btnPose2GetPose, btnPose3GetPose, btnPose4GetPose),
        listOf(btnPose1Reset, btnPose2Reset, btnPose3Reset, btnPose4Reset),
        listOf(pose1TitledPane, pose2TitledPane, pose3TitledPane, pose4TitledPane)
    )

    /**
     * Cockpit pose messages are forwarded only while auto calculation is on; otherwise they are
     * dropped.
     */
    private val cockpitPoseHandler: (CockpitPoseMsg<*>) -> Unit = {
        if (useAutoCalculation.value) {
            cockpitPoseButtonSetHandler(it)
        }
    }

    /**
     * Binds one reference-pose panel to its PoseModel. It is called once per pose with that pose's
     * own controls, and all enable states derive from the shared mode properties plus the pose's
     * own fields.
     */
    internal fun initializePose(
        pose: PoseModel,
        poseTitledPane: TitledPane,
        btnPoseGetPose: Button,
        btnPoseMoveTo: Button,
        btnPoseReset: Button,
        poseXField: UnitField<*, out TextField>,
        poseXSymbol: Text,
        poseYField: UnitField<*, out TextField>,
        poseYSymbol: Text,
        poseZField: UnitField<*, out TextField>,
        poseZSymbol: Text,
        poseAField: UnitField<*, out TextField>,
        poseBField: UnitField<*, out TextField>,
        poseCField: UnitField<*, out TextField>
    ) {
        // The panel is disabled unless auto calculation is on and reference-pose mode is selected.
        poseTitledPane.disableProperty().bind(useAutoCalculation.not().or(isReferencePose.not()))

        with(btnPoseGetPose) {
            disableProperty().bind(useAutoCalculation.not().or(isReferencePose.not()))
            touchArm()
            actionFx {
                // A new handler is built on each click, with the view, the pose model and the
                // panel it should update.
                PoseGetPoseHandler(this@WorkcellToolCenterPositionEditView, pose, poseTitledPane)(it)
            }
        }

        with(btnPoseMoveTo) {
            // MoveTo needs all six coordinates: the chain uses or, so a single empty field (for
            // example, C still "") disables it. This also keeps the String::toFloat conversion
            // below from seeing empty strings.
            disableProperty().bind(
                useAutoCalculation.not().or(isReferencePose.not()).or(
                    pose.x.isEmpty().or(
                        pose.y.isEmpty().or(
                            pose.z.isEmpty().or(
                                pose.a.isEmpty().or(
                                    pose.b.isEmpty().or(
                                        pose.c.isEmpty()
                                    )
                                )
                            )
                        )
                    )
                )
            )
            // Touch input reaches the mouse handlers below through this filter.
            addEventFilter(TouchEvent.ANY, TouchToMouseHandler<TouchEvent>(this))
            setOnMousePressed {
                // Mouse events the platform synthesized from touch are ignored here. Touch is
                // already routed through the filter above.
                if (!it.isSynthesized) {
                    // Hold-to-move: a linear move toward the pose, with values sent in x, y, z, a,
                    // b, c order. toFloat throws on text that is not a number, so the fields'
                    // format rules matter.
                    motionController.moveL(
                        listOf(pose.x.value, pose.y.value, pose.z.value, pose.a.value, pose.b.value, pose.c.value)
                            .map(String::toFloat)
                    )
                    heartBeatTransition.update(HeartBeatTransition.Msg.Start)
                }
            }
            // Motion lasts only while pressed. Releasing stops it slowly and stops the heartbeat
            // animation started on press.
            setOnMouseReleased {
                motionController.stopSlow()
                heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
            }
            // Dragging the pointer off the button also stops motion, so the robot does not keep
            // moving when no release arrives on this button.
            setOnMouseExited {
                motionController.stopSlow()
                heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
            }
        }

        with(btnPoseReset) {
            // Unlike MoveTo, the chain here uses and. Reset stays enabled while any one field
            // holds a value, and it is disabled only when all six are empty.
            disableProperty().bind(
                useAutoCalculation.not().or(isReferencePose.not()).or(
                    pose.x.isEmpty().and(
                        pose.y.isEmpty().and(
                            pose.z.isEmpty().and(
                                pose.a.isEmpty().and(
                                    pose.b.isEmpty().and(
                                        pose.c.isEmpty()
                                    )
                                )
                            )
                        )
                    )
                )
            )
            touchArm()
            actionFx {
                PoseResetHandler(this@WorkcellToolCenterPositionEditView, pose, poseTitledPane)(it)
            }
        }

        // Position fields are shown to three decimals, while the angle fields below use the plain
        // decimal-place format.
        with(poseXField) {
            bind(pose.x)
            applyThreeDecimalPlaceField()
        }
        with(poseXSymbol) {
            // Each position field gets the millimetre symbol label; the angle fields have no
            // symbol text here.
            text = Millimeter.symbol
        }
        with(poseYField) {
            bind(pose.y)
            applyThreeDecimalPlaceField()
        }
        with(poseYSymbol) {
            text = Millimeter.symbol
        }
        with(poseZField) {
            bind(pose.z)
            applyThreeDecimalPlaceField()
        }
        with(poseZSymbol) {
            text = Millimeter.symbol
        }
        with(poseAField) {
            bind(pose.a)
            applyDecimalPlaceField()
        }
        with(poseBField) {
            bind(pose.b)
            applyDecimalPlaceField()
        }
        with(poseCField) {
            bind(pose.c)
            applyDecimalPlaceField()
        }
    }

    /**
     * Checks the gripper-based inputs in two steps. No selected gripper returns Left with
     * MSG_COM_VAL_005. Otherwise the gripper's six position values are paired with a valid rotate
     * angle. The selected item is cast to HasToolCenterPosition, so every item offered in
     * gripperCb must implement it.
     */
    internal fun validateReference(): Disjunction<String, Pair<List<Double>, Double>> {
        val referenceGripperPosition = tcpItem.value?.let {
            it as HasToolCenterPosition
            val position = it.toolCenterPosition.position
            listOf(
                position.x, position.y, position.z, position.a, position.b, position.c
            )
        } ?: return Disjunction.left(
            template.get(
                "MSG_COM_VAL_005",
                *arrayOf("[${messages["W_TP_00643_01"]}]")
            )
        )

        // flatMap runs the angle check only after the gripper check succeeded. Example: gripper
        // position [10, 20, 30, 0, 0, 90] with rotateAngle "45" gives Right(([10, 20, 30, 0, 0,
        // 90], 45.0)), while rotateAngle "" gives the angle error.
        return Disjunction.right(referenceGripperPosition).flatMap { position ->
            validateRotateAngle().map { angle -> position to angle }
        }
    }

    /**
     * Parses rotateAngle and checks that it lies in the inclusive range -180 to 180. Text that
     * does not parse, including "", gives Left MSG_COM_VAL_005. A number outside the range, such
     * as 200, gives Left MSG_COM_VAL_006 with the field label and both limits formatted by
     * twoDecimalPlace. A value such as -180 gives Right(-180.0).
     */
    private fun validateRotateAngle(): Disjunction<String, Double> {
        val upLimit = 180.0
        val downLimit = -180.0

        return rotateAngle.value.toDoubleOrNull()?.let { angle ->
            if (angle in downLimit..upLimit) Disjunction.right(angle)
            else Disjunction.left(
                template.get(
                    "MSG_COM_VAL_006",
                    *arrayOf(
                        "[${messages["W_TP_00993_01"]}]", "${twoDecimalPlace(upLimit)}", "${
                            twoDecimalPlace(
                                downLimit
                            )
                        }"
                    )
                )
            )
        } ?: Disjunction.left(
            template.get(
                "MSG_COM_VAL_005",
                *arrayOf("[${messages["W_TP_00993_01"]}]")
            )
        )
    }

    override fun onDock() {
        // Pose button state is reset before the listener is registered, so messages arriving after
        // docking start from a clean state each time the view is shown.
        super.onDock()

        cockpitPoseButtonSetHandler.reset()
        // replaceListener is used on every dock, so repeated docking keeps a single registration
        // of this handler.
        cockpit.replaceListener(cockpitPoseHandler)
        // Loading is deferred to the FX thread, after docking has finished.
        fx {
            loadToolCenterPosition()
        }
    }

    override fun onUndock() {
        // The listener is removed before super.onUndock, so no cockpit message updates the
        // controls of an undocked view.
        cockpit.removeListener(cockpitPoseHandler)
        super.onUndock()
    }

    init {
        // Setup is deferred to the FX thread and given this view, so it can reach the internal
        // fields above.
        fx {
            with(WorkcellToolCenterPositionEditViewSetup(this@WorkcellToolCenterPositionEditView)) { setup() }
        }
    }
}
