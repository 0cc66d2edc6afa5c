/*
 * Edit form for a welding torch workcell item: the tool center position offset, the stick-out
 * length, four reference poses and four orientation-calculation reference poses are kept as string
 * properties, each bound to an FXML field. The init block wires every control once, while onDock
 * loads the item into these properties and then binds newItem to a value computed from all of
 * them, so the candidate Torch follows the form. Each pose can be filled from the robot's current
 * flange pose, cleared, or driven to by a hold-to-run linear move that lasts only while a real
 * mouse press does. A cockpit listener lives only between dock and undock, and validation asks the
 * user to confirm a TCP 300 mm or more from the origin.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.static_.peripherals.welding.Torch
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemEditView
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.engine.IoController
import dra.engine.communicator.CockpitController
import dra.engine.communicator.CockpitPoseButtonSetHandler
import dra.engine.communicator.CockpitPoseMsg
import dra.engine.communicator.HoldToRun
import dra.engine.communicator.RobotInfoController
import dra.engine.communicator.motion.MotionController
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleStringProperty
import javafx.beans.value.ChangeListener
import javafx.scene.Node
import javafx.scene.Parent
import javafx.scene.control.Accordion
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.control.TitledPane
import javafx.scene.layout.AnchorPane
import javafx.scene.text.Text
import dra.common.textfield.applyTwoDecimalPlaceField
import dra.engine.unit.extensions.applyThreeDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.fx.actionFx
import dra.fx.touchArm
import javafx.scene.input.TouchEvent
import tornadofx.bind
import dra.common.template
import dra.dsl.workcell.HasToolCenterPosition
import dra.engine.SiUnitConverter
import dra.logger.Tag
import javafx.geometry.Pos
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt
import tornadofx.action
import tornadofx.nonNullObjectBinding
import dra.engine.HelpRepository
import dra.engine.helpPopup
import dra.engine.infoImageView
import dra.engine.unit.extensions.fxidUnitTextField
import dra.dsl.workcell.PosePoint
import org.funktionale.either.Disjunction
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.layout.Pane
import tornadofx.get
import tornadofx.imageview

class TorchEditView: BaseWorkcellItemEditView<Torch>() {

    override val root: Parent by fxml2("/fxml/workcellmanager/PeripheralWeldingtorchEditView.fxml")

    val robotInfo: RobotInfoController by inject()

    val io: IoController by inject()

    private val heartBeatTransition: HoldToRun by inject()

    private val motionController: MotionController by inject()

    private val cockpit by inject<CockpitController>()

    /**
     * Offset of the tool center position as text, filled in onDock from the item's numeric
     * position and bound to fxPositionX in init; y, z, a, b and c below follow the same pattern.
     */
    val x = SimpleStringProperty("")

    val y = SimpleStringProperty("")

    val z = SimpleStringProperty("")

    val a = SimpleStringProperty("")

    val b = SimpleStringProperty("")

    val c = SimpleStringProperty("")

    /**
     * Reference pose shown in the first titled pane; each of its six fields starts empty, and
     * empty text disables that pose's move button.
     */
    val pose1 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))

    val pose2 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))

    val pose3 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))

    val pose4 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))

    val stickOut = SimpleStringProperty("")

    /**
     * Mirrors the orientation-calculation checkbox; while false, every titled pane and button set
     * up with isOC true is disabled.
     */
    val orientationCalcEnable = SimpleBooleanProperty(false)

    /**
     * Orientation-calculation reference pose; the same handling as pose1, but its controls only
     * work while orientationCalcEnable is true.
     */
    val ocPose1 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))

    val ocPose2 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))

    val ocPose3 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))

    val ocPose4 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))

    private val popupView: PopupView by inject()

    private val contentsRoot: AnchorPane by fxid()

    private val btnPositionInfo: Button by fxid()

    /**
     * X offset field in millimetres, limited in init to -9999.999 up to 9999.999 with three
     * decimals.
     */
    private val fxPositionX: UnitField<Millimeter, TextField> by fxidUnitTextField()

    private val fxPositionXSymbol: Text by fxid()

    private val fxPositionY: UnitField<Millimeter, TextField> by fxidUnitTextField()

    private val fxPositionYSymbol: Text by fxid()

    private val fxPositionZ: UnitField<Millimeter, TextField> by fxidUnitTextField()

    private val fxPositionZSymbol: Text by fxid()

    /**
     * Angle fields are plain text fields with two decimals and no explicit range in init.
     */
    private val fxPositionA: TextField by fxid()

    private val fxPositionB: TextField by fxid()

    private val fxPositionC: TextField by fxid()

    private val btnTcpCalcInfo: Button by fxid()

    private val infoImage: AnchorPane by fxid()

    private val fxStickOut: UnitField<Millimeter, TextField> by fxidUnitTextField()

    private val fxStickOutSymbol: Label by fxid()

    private val referencePoseAccordion: Accordion by fxid()

    private val pose1TitledPane: TitledPane by fxid()

    private val btnPose1GetPose: Button by fxid()

    private val btnPose1MoveTo: Button by fxid()

    private val btnPose1Reset: Button by fxid()

    private val pose1XField: UnitField<Millimeter, TextField> by fxidUnitTextField()

    private val pose1XSymbol: Text by fxid()

    private val pose1YField: UnitField<Millimeter, TextField> by fxidUnitTextField()

    private val pose1YSymbol: Text by fxid()

    private val pose1ZField: UnitField<Millimeter, TextField> by fxidUnitTextField()

    private val pose1ZSymbol: Text by fxid()

    private val pose1AField: TextField by fxid()

    private val pose1BField: TextField by fxid()

    private val pose1CField: TextField by fxid()

    private val pose2TitledPane: TitledPane by fxid()

    private val btnPose2GetPose: Button by fxid()

    private val btnPose2MoveTo: Button by fxid()

    private val btnPose2Reset: Button by fxid()

    private val pose2XField: UnitField<Millimeter, TextField> by fxidUnitTextField()

    private val pose2XSymbol: Text by fxid()

    private val pose2YField: UnitField<Millimeter, TextField> by fxidUnitTextField()

    private val pose2YSymbol: Text by fxid()

    private val pose2ZField: UnitField<Millimeter, TextField> by fxidUnitTextField()

    private val pose2ZSymbol: Text by fxid()

    private val pose2AField: TextField by fxid()

    private val pose2BField: TextField by fxid()

    private val pose2CField: TextField by fxid()

    private val pose3TitledPane: TitledPane by fxid()

    private val btnPose3GetPose: Button by fxid()

    private val btnPose3MoveTo: Button by fxid()

    private val btnPose3Reset: Button by fxid()

    private val pose3XField: UnitField<Millimeter, TextField> by fxidUnitTextField()

    private val pose3XSymbol: Text by fxid()

    private val pose3YField: UnitField<Millimeter, TextField> by fxidUnitTextField()

    private val pose3YSymbol: Text by fxid()

    private val pose3ZField: UnitField<Millimeter, TextField> by fxidUnitTextField()

    private val pose3ZSymbol: Text by fxid()

    private val pose3AField: TextField by fxid()

    private val pose3BField: TextField by fxid()

    private val pose3CField: TextField by fxid()

    private val pose4TitledPane: TitledPane by fxid()

    private val btnPose4GetPose: Button by fxid()

    private val btnPose4MoveTo: Button by fxid()

    private val btnPose4Reset: Button by fxid()

    private val pose4XField: UnitField<Millimeter, TextField> by fxidUnitTextField()

    private val pose4XSymbol: Text by fxid()

    private val pose4YField: UnitField<Millimeter, TextField> by fxidUnitTextField()

    private val pose4YSymbol: Text by fxid()

    private val pose4ZField: UnitField<Millimeter, TextField> by fxidUnitTextField()

    private val pose4ZSymbol: Text by fxid()

    private val pose4AField: TextField by fxid()

    private val pose4BField: TextField by fxid()

    private val pose4CField: TextField by fxid()

    private val fxOrientationCalcEnable: CheckBox by fxid()

    private val ocReferencePoseAccordion: Accordion by fxid()

    private val ocPose1TitledPane: TitledPane by fxid()

    private val btnOCPose1GetPose: Button by fxid()

    private val btnOCPose1MoveTo: Button by fxid()

    private val btnOCPose1Reset: Button by fxid()

    private val ocPose1XField: UnitField<Millimeter, TextField> by fxidUnitTextField()

    private val ocPose1XSymbol: Text by fxid()

    private val ocPose1YField: UnitField<Millimeter, TextField> by fxidUnitTextField()

    private val ocPose1YSymbol: Text by fxid()

    private val ocPose1ZField: UnitField<Millimeter, TextField> by fxidUnitTextField()

    private val ocPose1ZSymbol: Text by fxid()

    private val ocPose1AField: TextField by fxid()

    private val ocPose1BField: TextField by fxid()

    private val ocPose1CField: TextField by fxid()

    private val ocPose2TitledPane: TitledPane by fxid()

    private val btnOCPose2GetPose: Button by fxid()

    private val btnOCPose2MoveTo: Button by fxid()

    private val btnOCPose2Reset: Button by fxid()

    private val ocPose2XField: UnitField<Millimeter, TextField> by fxidUnitTextField()

    private val ocPose2XSymbol: Text by fxid()

    private val ocPose2YField: UnitField<Millimeter, TextField> by fxidUnitTextField()

    private val ocPose2YSymbol: Text by fxid()

    private val ocPose2ZField: UnitField<Millimeter, TextField> by fxidUnitTextField()

    private val ocPose2ZSymbol: Text by fxid()

    private val ocPose2AField: TextField by fxid()

    private val ocPose2BField: TextField by fxid()

    private val ocPose2CField: TextField by fxid()

    private val ocPose3TitledPane: TitledPane by fxid()

    private val btnOCPose3GetPose: Button by fxid()

    private val btnOCPose3MoveTo: Button by fxid()

    private val btnOCPose3Reset: Button by fxid()

    private val ocPose3XField: UnitField<Millimeter, TextField> by fxidUnitTextField()

    private val ocPose3XSymbol: Text by fxid()

    private val ocPose3YField: UnitField<Millimeter, TextField> by fxidUnitTextField()

    private val ocPose3YSymbol: Text by fxid()

    private val ocPose3ZField: UnitField<Millimeter, TextField> by fxidUnitTextField()

    private val ocPose3ZSymbol: Text by fxid()

    private val ocPose3AField: TextField by fxid()

    private val ocPose3BField: TextField by fxid()

    private val ocPose3CField: TextField by fxid()

    private val ocPose4TitledPane: TitledPane by fxid()

    private val btnOCPose4GetPose: Button by fxid()

    private val btnOCPose4MoveTo: Button by fxid()

    private val btnOCPose4Reset: Button by fxid()

    private val ocPose4XField: UnitField<Millimeter, TextField> by fxidUnitTextField()

    private val ocPose4XSymbol: Text by fxid()

    private val ocPose4YField: UnitField<Millimeter, TextField> by fxidUnitTextField()

    private val ocPose4YSymbol: Text by fxid()

    private val ocPose4ZField: UnitField<Millimeter, TextField> by fxidUnitTextField()

    private val ocPose4ZSymbol: Text by fxid()

    private val ocPose4AField: TextField by fxid()

    private val ocPose4BField: TextField by fxid()

    private val ocPose4CField: TextField by fxid()

    private val btnTcpCalc: Button by fxid()

    /**
     * The three lists run in parallel: index i of the get buttons, the reset buttons and the
     * titled panes is the same pose, with 0 to 3 the reference poses and 4 to 7 the
     * orientation-calculation poses, so a new pose must be added at the same index in all three.
     */
    val cockpitPoseButtonSetHandler = CockpitPoseButtonSetHandler(listOf(btnPose1GetPose, btnPose2GetPose, btnPose3GetPose, btnPose4GetPose, btnOCPose1GetPose, btnOCPose2GetPose, btnOCPose3GetPose, btnOCPose4GetPose),
            listOf(btnPose1Reset, btnPose2Reset, btnPose3Reset, btnPose4Reset, btnOCPose1Reset, btnOCPose2Reset, btnOCPose3Reset, btnOCPose4Reset),
            listOf(pose1TitledPane, pose2TitledPane, pose3TitledPane, pose4TitledPane, ocPose1TitledPane, ocPose2TitledPane, ocPose3TitledPane, ocPose4TitledPane))

    /**
     * Kept in a field so that onDock registers, and onUndock removes, the very same function
     * object.
     */
    val cockpitPoseHandler: (CockpitPoseMsg<*>) -> Unit = { cockpitPoseButtonSetHandler(it) }

    // Binds the pose fields and their symbols and sets up the buttons that read, move to and reset the pose.
    private fun initializePose(
        isOC: Boolean,
        poseAccordion: Accordion,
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
        poseAField: TextField,
        poseBField: TextField,
        poseCField: TextField
    ) {
        // Local flag shadowing the view's property: it holds whether this pose belongs to the
        // orientation-calculation set, and the view's flag is reached through this@TorchEditView.
        val orientationCalcEnable = SimpleBooleanProperty(isOC)
        // Disabled exactly when isOC is true and the checkbox is off; with isOC false this term is
        // always false, so reference poses are never disabled by the checkbox.
        poseTitledPane.disableProperty().bind(orientationCalcEnable.and(this.orientationCalcEnable.not()))

        btnPoseGetPose.apply {
            disableProperty().bind(orientationCalcEnable.and(this@TorchEditView.orientationCalcEnable.not()))
            touchArm()
            actionFx {
                // Inside apply, bare x to c are the PosePoint strings read from the robot, while
                // pose.x to pose.c are this pose's fields, so both meanings of the same names sit
                // side by side here.
                this@TorchEditView.pose().apply {
                    // Positions go through ThreeDecimalRound with 3 and angles through
                    // TwoDecimalRound with 2, matching the three- and two-decimal formats applied
                    // to these fields further down.
                    pose.x.value = ThreeDecimalRound(x.toDouble(), 3).round().toString()
                    pose.y.value = ThreeDecimalRound(y.toDouble(), 3).round().toString()
                    pose.z.value = ThreeDecimalRound(z.toDouble(), 3).round().toString()
                    pose.a.value = TwoDecimalRound(a.toDouble(), 2).round().toString()
                    pose.b.value = TwoDecimalRound(b.toDouble(), 2).round().toString()
                    pose.c.value = TwoDecimalRound(c.toDouble(), 2).round().toString()
                }
            }
        }

        btnPoseMoveTo.apply {
            // Disabled when the pose is an inactive orientation-calculation pose or when any of
            // the six fields is empty, so the press handler never reaches toFloat with empty text.
            disableProperty().bind(
                orientationCalcEnable.and(this@TorchEditView.orientationCalcEnable.not())
                    .or(
                        pose.x.isEmpty.or(
                            pose.y.isEmpty.or(
                                pose.z.isEmpty.or(
                                    pose.a.isEmpty.or(pose.b.isEmpty.or(pose.c.isEmpty))
                                )
                            )
                        )
                    ))
            // The filter reads touchMouseIgnoreRange, declared after init, only when an event
            // arrives, by which time construction has finished and the set exists.
            addEventFilter(TouchEvent.ANY) {
                // touch event 가 mouseevent 로 synthesized 되는 것을 막음
                if (it.eventType in touchMouseIgnoreRange)
                    it.consume()
            }
            setOnMousePressed {
                // Mouse events synthesized from touch are skipped, so together with the filter
                // above only a real mouse press starts a motion.
                if (it.isSynthesized)
                    return@setOnMousePressed

                // Sends the six fields in the order x, y, z, a, b, c as floats to a linear move,
                // then starts the hold-to-run heartbeat.
                motionController.moveL(
                    listOf(
                        pose.x.value.toFloat(),
                        pose.y.value.toFloat(),
                        pose.z.value.toFloat(),
                        pose.a.value.toFloat(),
                        pose.b.value.toFloat(),
                        pose.c.value.toFloat()
                    )
                )
                heartBeatTransition.update(HoldToRun.Msg.Start)
            }
            // Releasing the button stops the heartbeat and then the motion, so the robot moves
            // only while the button is held.
            setOnMouseReleased {
                heartBeatTransition.update(HoldToRun.Msg.Stop)
                motionController.stopSlow()
            }
            // Leaving the button also stops the motion, so sliding off it while still pressed
            // cannot leave the robot moving.
            setOnMouseExited {
                heartBeatTransition.update(HoldToRun.Msg.Stop)
                motionController.stopSlow()
            }
        }

        btnPoseReset.apply {
            // Unlike the move button, reset is disabled only when all six fields are empty,
            // because clearing makes sense as soon as one holds a value.
            disableProperty().bind(
                orientationCalcEnable.and(this@TorchEditView.orientationCalcEnable.not())
                    .or(
                        pose.x.isEmpty.and(
                            pose.y.isEmpty.and(
                                pose.z.isEmpty.and(
                                    pose.a.isEmpty.and(pose.b.isEmpty.and(pose.c.isEmpty))
                                )
                            )
                        )
                    ))

            touchArm()
            actionFx {
                // Fields are cleared to empty text, which also disables the move button through
                // its isEmpty binding.
                pose.x.value = ""
                pose.y.value = ""
                pose.z.value = ""
                pose.a.value = ""
                pose.b.value = ""
                pose.c.value = ""
            }
        }

        // Binds the field to the pose property and applies the three-decimal format; the Y and Z
        // fields below repeat this, while A, B and C use two decimals.
        poseXField.apply {
            bind(pose.x)
            applyThreeDecimalPlaceField()
        }
        poseXSymbol.apply {
            text = Millimeter.symbol
        }

        poseYField.apply {
            bind(pose.y)
            applyThreeDecimalPlaceField()
        }
        poseYSymbol.apply {
            text = Millimeter.symbol
        }

        poseZField.apply {
            bind(pose.z)
            applyThreeDecimalPlaceField()
        }
        poseZSymbol.apply {
            text = Millimeter.symbol
        }

        poseAField.apply {
            bind(pose.a)
            applyTwoDecimalPlaceField()
        }
        poseBField.apply {
            bind(pose.b)
            applyTwoDecimalPlaceField()
        }

        poseCField.apply {
            bind(pose.c)
            applyTwoDecimalPlaceField()
        }
    }

    private val itemName: SimpleStringProperty = SimpleStringProperty()

    private val torchType: SimpleStringProperty = SimpleStringProperty()

    private val torchModel: SimpleStringProperty = SimpleStringProperty()

    private val rotationA = SimpleStringProperty()

    private val rotationB = SimpleStringProperty()

    private val rotationC = SimpleStringProperty()

    /**
     * Runs each time the view is shown: it clears the pose button state, registers the cockpit
     * listener, loads the item into the form and only then binds newItem.
     */
    override fun onDock() {
        super.onDock()
        // Resets the handler state shared by all eight pose button sets before a new item is
        // shown.
        cockpitPoseButtonSetHandler.reset()
        cockpit.replaceListener(cockpitPoseHandler)
        // The numeric position is turned into text, so a stored 12.5 appears as "12.5" in the
        // field.
        x.value = parameter.item.toolCenterPosition.position.x.toString()
        y.value = parameter.item.toolCenterPosition.position.y.toString()
        z.value = parameter.item.toolCenterPosition.position.z.toString()
        a.value = parameter.item.toolCenterPosition.position.a.toString()
        b.value = parameter.item.toolCenterPosition.position.b.toString()
        c.value = parameter.item.toolCenterPosition.position.c.toString()
        // Reference pose values are copied as they are, since the item already holds them as text.
        pose1.x.value = parameter.item.toolCenterPosition.pose1.x
        pose1.y.value = parameter.item.toolCenterPosition.pose1.y
        pose1.z.value = parameter.item.toolCenterPosition.pose1.z
        pose1.a.value = parameter.item.toolCenterPosition.pose1.a
        pose1.b.value = parameter.item.toolCenterPosition.pose1.b
        pose1.c.value = parameter.item.toolCenterPosition.pose1.c
        pose2.x.value = parameter.item.toolCenterPosition.pose2.x
        pose2.y.value = parameter.item.toolCenterPosition.pose2.y
        pose2.z.value = parameter.item.toolCenterPosition.pose2.z
        pose2.a.value = parameter.item.toolCenterPosition.pose2.a
        pose2.b.value = parameter.item.toolCenterPosition.pose2.b
        pose2.c.value = parameter.item.toolCenterPosition.pose2.c
        pose3.x.value = parameter.item.toolCenterPosition.pose3.x
        pose3.y.value = parameter.item.toolCenterPosition.pose3.y
        pose3.z.value = parameter.item.toolCenterPosition.pose3.z
        pose3.a.value = parameter.item.toolCenterPosition.pose3.a
        pose3.b.value = parameter.item.toolCenterPosition.pose3.b
        pose3.c.value = parameter.item.toolCenterPosition.pose3.c
        pose4.x.value = parameter.item.toolCenterPosition.pose4.x
        pose4.y.value = parameter.item.toolCenterPosition.pose4.y
        pose4.z.value = parameter.item.toolCenterPosition.pose4.z
        pose4.a.value = parameter.item.toolCenterPosition.pose4.a
        pose4.b.value = parameter.item.toolCenterPosition.pose4.b
        pose4.c.value = parameter.item.toolCenterPosition.pose4.c
        // Stick-out and the checkbox state come from the item, so the orientation-calculation
        // panes are enabled or disabled at once through the bindings set up in init.
        stickOut.value = parameter.item.stickOut
        orientationCalcEnable.value = parameter.item.enableOC
        ocPose1.x.value = parameter.item.ocPose1.x
        ocPose1.y.value = parameter.item.ocPose1.y
        ocPose1.z.value = parameter.item.ocPose1.z
        ocPose1.a.value = parameter.item.ocPose1.a
        ocPose1.b.value = parameter.item.ocPose1.b
        ocPose1.c.value = parameter.item.ocPose1.c
        ocPose2.x.value = parameter.item.ocPose2.x
        ocPose2.y.value = parameter.item.ocPose2.y
        ocPose2.z.value = parameter.item.ocPose2.z
        ocPose2.a.value = parameter.item.ocPose2.a
        ocPose2.b.value = parameter.item.ocPose2.b
        ocPose2.c.value = parameter.item.ocPose2.c
        ocPose3.x.value = parameter.item.ocPose3.x
        ocPose3.y.value = parameter.item.ocPose3.y
        ocPose3.z.value = parameter.item.ocPose3.z
        ocPose3.a.value = parameter.item.ocPose3.a
        ocPose3.b.value = parameter.item.ocPose3.b
        ocPose3.c.value = parameter.item.ocPose3.c
        ocPose4.x.value = parameter.item.ocPose4.x
        ocPose4.y.value = parameter.item.ocPose4.y
        ocPose4.z.value = parameter.item.ocPose4.z
        ocPose4.a.value = parameter.item.ocPose4.a
        ocPose4.b.value = parameter.item.ocPose4.b
        ocPose4.c.value = parameter.item.ocPose4.c
        // The form fields are filled above before this binding is built, so the first computed
        // newItem matches the loaded item.
        newItem.bind(nonNullObjectBinding(
            x, y, z, a, b, c, stickOut,
            pose1.x, pose1.y, pose1.z, pose1.a, pose1.b, pose1.c,
            pose2.x, pose2.y, pose2.z, pose2.a, pose2.b, pose2.c,
            pose3.x, pose3.y, pose3.z, pose3.a, pose3.b, pose3.c,
            pose4.x, pose4.y, pose4.z, pose4.a, pose4.b, pose4.c,
            orientationCalcEnable,
            ocPose1.x, ocPose1.y, ocPose1.z, ocPose1.a, ocPose1.b, ocPose1.c,
            ocPose2.x, ocPose2.y, ocPose2.z, ocPose2.a, ocPose2.b, ocPose2.c,
            ocPose3.x, ocPose3.y, ocPose3.z, ocPose3.a, ocPose3.b, ocPose3.c,
            ocPose4.x, ocPose4.y, ocPose4.z, ocPose4.a, ocPose4.b, ocPose4.c
        ) {
            // The binding produces a Disjunction with a String on one side and a Torch on the
            // other, built by TorchDockFunction from this view; a property left out of the list
            // above does not make newItem recompute when it changes.
            @Suppress("UNCHECKED_CAST")
            (TorchDockFunction(this@TorchEditView)(this) as Disjunction<String, Torch>)
        })
    }

    // Blank or missing fields count as zero.
    fun convertToFloatList(values: PoseModel): List<Float> {
        // Each of the six values becomes 0.0 when null, empty or whitespace, otherwise it is
        // parsed with toFloat, so a pose with x "12.5" and all else blank gives 12.5, 0.0, 0.0,
        // 0.0, 0.0, 0.0.
        return listOf(
            if (values.x.value.isNullOrBlank()) {
                0.0f
            } else {
                values.x.value.toFloat()
            },
            if (values.y.value.isNullOrBlank()) {
                0.0f
            } else {
                values.y.value.toFloat()
            },
            if (values.z.value.isNullOrBlank()) {
                0.0f
            } else {
                values.z.value.toFloat()
            },
            if (values.a.value.isNullOrBlank()) {
                0.0f
            } else {
                values.a.value.toFloat()
            },
            if (values.b.value.isNullOrBlank()) {
                0.0f
            } else {
                values.b.value.toFloat()
            },
            if (values.c.value.isNullOrBlank()) {
                0.0f
            } else {
                values.c.value.toFloat()
            }
        )
    }

    /**
     * The listener registered in onDock is removed before the base class undocks, so cockpit
     * messages reach the pose buttons only while this view is shown.
     */
    override fun onUndock() {
        cockpit.removeListener(cockpitPoseHandler)
        super.onUndock()
    }

    /**
     * Validation hook: returning false stops validation, true lets it go on.
     */
    override suspend fun onBeforeValidate(isNew: Boolean, item: Torch): Boolean {
        /* Warns when the tool center point is 300 mm or more away from the origin */
        val pose = item.toolCenterPosition.position
        val x = pose.x
        val y = pose.y
        val z = pose.z

        // Distance of the TCP from the flange origin; for x 200, y 200, z 100 it is sqrt(40000 +
        // 40000 + 10000) = 300.
        var tcpLength = sqrt(x.pow(2) + y.pow(2) + z.pow(2))
        // Rounds to three decimals before the check, so 299.9996 becomes 299999.6, rounds to
        // 300000 and then to 300.0, which already triggers the warning.
        tcpLength = (tcpLength * 1000).roundToInt() / 1000.0

        logger.info(Tag.UI.Common, "ToolCenterPosition X: $x mm, Y: $y mm, Z: $z mm, TCP Length: ${tcpLength}mm")

        // The comparison is inclusive, so a length of exactly 300.0 also warns.
        if (tcpLength >= 300.0) {
            // The template gets the converted length, the millimetre symbol and the converted
            // limit of 300 as its three arguments.
            val message = template.get(
                "MSG_WORKCELL_VAL_211",
                SiUnitConverter.millimeterTo(tcpLength).toString(),
                Millimeter.symbol,
                SiUnitConverter.millimeterTo(300).toString()
            )
            // When the user does not confirm the warning, validation is stopped; confirming lets
            // the item through.
            if (!popupView.warningOk(message)) {
                return false
            }
        }

        return true
    }

    /**
     * Saving adds no condition of its own.
     */
    override suspend fun onBeforeSave(isNew: Boolean, item: Torch): Boolean = true

    /**
     * Runs once at construction: the bindings, input formats and button handlers set here stay for
     * the life of the view, while values are reloaded on every dock.
     */
    init {
        with(btnPositionInfo) {
            // Help popups are anchored to contentsRoot; the second one adds the two extra numbers
            // 0 and 50 that the first does not pass.
            helpPopup(contentsRoot, messages["W_TP_02796_01"], HelpRepository.wcm("Offset"))
        }

        with(btnTcpCalcInfo) {
            helpPopup(contentsRoot, messages["W_TP_02197_01"], HelpRepository.wcm("Auto Calculation"), 0, 50)
        }

        with(fxPositionX) {
            bind(x)
            // Offsets outside -9999.999 to 9999.999 mm are outside the range given to this field.
            applyThreeDecimalPlaceField(SimpleObjectProperty(-9999.999), SimpleObjectProperty(9999.999))
        }
        with(fxPositionXSymbol) {
            text = Millimeter.symbol
        }

        with(fxPositionY) {
            bind(y)
            applyThreeDecimalPlaceField(SimpleObjectProperty(-9999.999), SimpleObjectProperty(9999.999))
        }
        with(fxPositionYSymbol) {
            text = Millimeter.symbol
        }

        with(fxPositionZ) {
            bind(z)
            applyThreeDecimalPlaceField(SimpleObjectProperty(-9999.999), SimpleObjectProperty(9999.999))
        }
        with(fxPositionZSymbol) {
            text = Millimeter.symbol
        }

        with(fxPositionA) {
            bind(a)
            applyTwoDecimalPlaceField()
        }
        with(fxPositionB) {
            bind(b)
            applyTwoDecimalPlaceField()
        }
        with(fxPositionC) {
            bind(c)
            applyTwoDecimalPlaceField()
        }

        with(infoImage) {
            imageview().infoImageView(HelpRepository.wcm("InfoWeldingTorch"))
        }

        with(fxStickOut) {
            bind(stickOut)
            // Stick-out is limited to 0 up to 10000 mm, so unlike the offsets it cannot be
            // negative.
            applyThreeDecimalPlaceField(SimpleObjectProperty(0.0), SimpleObjectProperty(10000.0))
        }
        with(fxStickOutSymbol) {
            text = Millimeter.symbol
        }

        // Reference poses are set up with isOC false, so the checkbox never disables them.
        initializePose(false, referencePoseAccordion, pose1, pose1TitledPane, btnPose1GetPose, btnPose1MoveTo, btnPose1Reset,
                pose1XField, pose1XSymbol, pose1YField, pose1YSymbol, pose1ZField, pose1ZSymbol, pose1AField, pose1BField, pose1CField)
        initializePose(false, referencePoseAccordion, pose2, pose2TitledPane, btnPose2GetPose, btnPose2MoveTo, btnPose2Reset,
                pose2XField, pose2XSymbol, pose2YField, pose2YSymbol, pose2ZField, pose2ZSymbol, pose2AField, pose2BField, pose2CField)
        initializePose(false, referencePoseAccordion, pose3, pose3TitledPane, btnPose3GetPose, btnPose3MoveTo, btnPose3Reset,
                pose3XField, pose3XSymbol, pose3YField, pose3YSymbol, pose3ZField, pose3ZSymbol, pose3AField, pose3BField, pose3CField)
        initializePose(false, referencePoseAccordion, pose4, pose4TitledPane, btnPose4GetPose, btnPose4MoveTo, btnPose4Reset,
                pose4XField, pose4XSymbol, pose4YField, pose4YSymbol, pose4ZField, pose4ZSymbol, pose4AField, pose4BField, pose4CField)

        // The checkbox and orientationCalcEnable stay in step, which enables or disables the panes
        // and buttons of the four poses set up next with isOC true.
        with(fxOrientationCalcEnable) {
            bind(orientationCalcEnable)
        }

        // Orientation calculation reference poses
        initializePose(true, ocReferencePoseAccordion, ocPose1, ocPose1TitledPane, btnOCPose1GetPose, btnOCPose1MoveTo, btnOCPose1Reset,
                ocPose1XField, ocPose1XSymbol, ocPose1YField, ocPose1YSymbol, ocPose1ZField, ocPose1ZSymbol, ocPose1AField, ocPose1BField, ocPose1CField)
        initializePose(true, ocReferencePoseAccordion, ocPose2, ocPose2TitledPane, btnOCPose2GetPose, btnOCPose2MoveTo, btnOCPose2Reset,
                ocPose2XField, ocPose2XSymbol, ocPose2YField, ocPose2YSymbol, ocPose2ZField, ocPose2ZSymbol, ocPose2AField, ocPose2BField, ocPose2CField)
        initializePose(true, ocReferencePoseAccordion, ocPose3, ocPose3TitledPane, btnOCPose3GetPose, btnOCPose3MoveTo, btnOCPose3Reset,
                ocPose3XField, ocPose3XSymbol, ocPose3YField, ocPose3YSymbol, ocPose3ZField, ocPose3ZSymbol, ocPose3AField, ocPose3BField, ocPose3CField)
        initializePose(true, ocReferencePoseAccordion, ocPose4, ocPose4TitledPane, btnOCPose4GetPose, btnOCPose4MoveTo, btnOCPose4Reset,
                ocPose4XField, ocPose4XSymbol, ocPose4YField, ocPose4YSymbol, ocPose4ZField, ocPose4ZSymbol, ocPose4AField, ocPose4BField, ocPose4CField)

        // The calculate button calls calculateWeldingTorchTcp with the action's argument.
        with(btnTcpCalc) {
            touchArm()
            actionFx {
                calculateWeldingTorchTcp(it)
            }
        }
    }

    /** The robot's current flange pose, as the reference pose fields hold it. */
    private fun pose(): PosePoint = robotInfo.flangePose.toList().map { it.toString() }.let { PosePoint(it[0], it[1], it[2], it[3], it[4], it[5]) }

    /** Touch events on the move buttons, consumed so that only real mouse presses start a motion. */
    private val touchMouseIgnoreRange = setOf(TouchEvent.TOUCH_PRESSED, TouchEvent.TOUCH_MOVED, TouchEvent.TOUCH_STATIONARY, TouchEvent.TOUCH_RELEASED)
}
