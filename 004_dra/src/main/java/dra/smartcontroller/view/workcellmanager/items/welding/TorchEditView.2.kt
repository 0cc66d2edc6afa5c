package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.static_.peripherals.welding.Torch
import dra.engine.IoController
import dra.engine.communicator.CockpitController
import dra.engine.communicator.CockpitPoseButtonSetHandler
import dra.engine.communicator.CockpitPoseMsg
import dra.engine.communicator.HoldToRun
import dra.engine.communicator.RobotInfoController
import dra.engine.communicator.motion.MotionController
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemEditView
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
import tornadofx.di
import tornadofx.fxid

/**
 * Edit view for a Torch item. It holds the TCP position, the stick-out, four reference poses and,
 * when orientation calculation is on, four more poses for that calculation.
 */
class TorchEditView : BaseWorkcellItemEditView<Torch>() {
    /**
     * Every fxid property below is looked up by its own name, so renaming one needs the matching
     * fx:id in this FXML file changed too.
     */
    override val root: Parent by fxml2("/fxml/workcellmanager/PeripheralWeldingtorchEditView.fxml")
    val robotInfo: RobotInfoController by di()
    val io: IoController by di()
    /**
     * The enable lambdas of all cockpit buttons read this. A button is active only while the robot
     * is alive and no cycle is running.
     */
    private val heartBeatTransition: HoldToRun by di()
    private val motionController: MotionController by di()
    private val cockpit by di<CockpitController>()

    /**
     * The position components are kept as text and start empty. Nothing here parses them, so an
     * empty or non-numeric value is not rejected in this class.
     */
    val x = SimpleStringProperty("")
    val y = SimpleStringProperty("")
    val z = SimpleStringProperty("")
    val a = SimpleStringProperty("")
    val b = SimpleStringProperty("")
    val c = SimpleStringProperty("")

    /**
     * Reference poses 1 to 4 for the TCP calculation. They are separate from ocPose1 to ocPose4,
     * which are only for orientation calculation.
     */
    val pose1 = PoseModel()
    val pose2 = PoseModel()
    val pose3 = PoseModel()
    val pose4 = PoseModel()

    val stickOut = SimpleStringProperty("")

    /**
     * Starts off, so the orientation pose accordion is hidden until the switch is turned on.
     */
    val orientationCalcEnable = SimpleBooleanProperty(false)
    val ocPose1 = PoseModel()
    val ocPose2 = PoseModel()
    val ocPose3 = PoseModel()
    val ocPose4 = PoseModel()

    private val popupView: PopupView by fxid()
    private val contentsRoot: AnchorPane by fxid()
    private val btnPositionInfo: Button by fxid()
    private val fxPositionX: UnitField<Millimeter, TextField> by fxid()
    private val fxPositionXSymbol: Text by fxid()
    private val fxPositionY: UnitField<Millimeter, TextField> by fxid()
    private val fxPositionYSymbol: Text by fxid()
    private val fxPositionZ: UnitField<Millimeter, TextField> by fxid()
    private val fxPositionZSymbol: Text by fxid()
    /**
     * A, B and C are plain TextFields. Unlike X, Y and Z, they carry no Millimeter unit and get no
     * unit conversion.
     */
    private val fxPositionA: TextField by fxid()
    private val fxPositionB: TextField by fxid()
    private val fxPositionC: TextField by fxid()
    private val btnTcpCalcInfo: Button by fxid()
    private val infoImage: AnchorPane by fxid()
    private val fxStickOut: UnitField<Millimeter, TextField> by fxid()
    private val fxStickOutSymbol: Label by fxid()

    private val referencePoseAccordion: Accordion by fxid()
    private val pose1TitledPane: TitledPane by fxid()
    private val btnPose1GetPose: Button by fxid()
    private val btnPose1MoveTo: Button by fxid()
    private val btnPose1Reset: Button by fxid()
    private val pose1XField: UnitField<Millimeter, TextField> by fxid()
    private val pose1XSymbol: Text by fxid()
    private val pose1YField: UnitField<Millimeter, TextField> by fxid()
    private val pose1YSymbol: Text by fxid()
    private val pose1ZField: UnitField<Millimeter, TextField> by fxid()
    private val pose1ZSymbol: Text by fxid()
    private val pose1AField: TextField by fxid()
    private val pose1BField: TextField by fxid()
    private val pose1CField: TextField by fxid()
    private val pose2TitledPane: TitledPane by fxid()
    private val btnPose2GetPose: Button by fxid()
    private val btnPose2MoveTo: Button by fxid()
    private val btnPose2Reset: Button by fxid()
    private val pose2XField: UnitField<Millimeter, TextField> by fxid()
    private val pose2XSymbol: Text by fxid()
    private val pose2YField: UnitField<Millimeter, TextField> by fxid()
    private val pose2YSymbol: Text by fxid()
    private val pose2ZField: UnitField<Millimeter, TextField> by fxid()
    private val pose2ZSymbol: Text by fxid()
    private val pose2AField: TextField by fxid()
    private val pose2BField: TextField by fxid()
    private val pose2CField: TextField by fxid()
    private val pose3TitledPane: TitledPane by fxid()
    private val btnPose3GetPose: Button by fxid()
    private val btnPose3MoveTo: Button by fxid()
    private val btnPose3Reset: Button by fxid()
    private val pose3XField: UnitField<Millimeter, TextField> by fxid()
    private val pose3XSymbol: Text by fxid()
    private val pose3YField: UnitField<Millimeter, TextField> by fxid()
    private val pose3YSymbol: Text by fxid()
    private val pose3ZField: UnitField<Millimeter, TextField> by fxid()
    private val pose3ZSymbol: Text by fxid()
    private val pose3AField: TextField by fxid()
    private val pose3BField: TextField by fxid()
    private val pose3CField: TextField by fxid()
    private val pose4TitledPane: TitledPane by fxid()
    private val btnPose4GetPose: Button by fxid()
    private val btnPose4MoveTo: Button by fxid()
    private val btnPose4Reset: Button by fxid()
    private val pose4XField: UnitField<Millimeter, TextField> by fxid()
    private val pose4XSymbol: Text by fxid()
    private val pose4YField: UnitField<Millimeter, TextField> by fxid()
    private val pose4YSymbol: Text by fxid()
    private val pose4ZField: UnitField<Millimeter, TextField> by fxid()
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
    private val ocPose1XField: UnitField<Millimeter, TextField> by fxid()
    private val ocPose1XSymbol: Text by fxid()
    private val ocPose1YField: UnitField<Millimeter, TextField> by fxid()
    private val ocPose1YSymbol: Text by fxid()
    private val ocPose1ZField: UnitField<Millimeter, TextField> by fxid()
    private val ocPose1ZSymbol: Text by fxid()
    private val ocPose1AField: TextField by fxid()
    private val ocPose1BField: TextField by fxid()
    private val ocPose1CField: TextField by fxid()
    private val ocPose2TitledPane: TitledPane by fxid()
    private val btnOCPose2GetPose: Button by fxid()
    private val btnOCPose2MoveTo: Button by fxid()
    private val btnOCPose2Reset: Button by fxid()
    private val ocPose2XField: UnitField<Millimeter, TextField> by fxid()
    private val ocPose2XSymbol: Text by fxid()
    private val ocPose2YField: UnitField<Millimeter, TextField> by fxid()
    private val ocPose2YSymbol: Text by fxid()
    private val ocPose2ZField: UnitField<Millimeter, TextField> by fxid()
    private val ocPose2ZSymbol: Text by fxid()
    private val ocPose2AField: TextField by fxid()
    private val ocPose2BField: TextField by fxid()
    private val ocPose2CField: TextField by fxid()
    private val ocPose3TitledPane: TitledPane by fxid()
    private val btnOCPose3GetPose: Button by fxid()
    private val btnOCPose3MoveTo: Button by fxid()
    private val btnOCPose3Reset: Button by fxid()
    private val ocPose3XField: UnitField<Millimeter, TextField> by fxid()
    private val ocPose3XSymbol: Text by fxid()
    private val ocPose3YField: UnitField<Millimeter, TextField> by fxid()
    private val ocPose3YSymbol: Text by fxid()
    private val ocPose3ZField: UnitField<Millimeter, TextField> by fxid()
    private val ocPose3ZSymbol: Text by fxid()
    private val ocPose3AField: TextField by fxid()
    private val ocPose3BField: TextField by fxid()
    private val ocPose3CField: TextField by fxid()
    private val ocPose4TitledPane: TitledPane by fxid()
    private val btnOCPose4GetPose: Button by fxid()
    private val btnOCPose4MoveTo: Button by fxid()
    private val btnOCPose4Reset: Button by fxid()
    private val ocPose4XField: UnitField<Millimeter, TextField> by fxid()
    private val ocPose4XSymbol: Text by fxid()
    private val ocPose4YField: UnitField<Millimeter, TextField> by fxid()
    private val ocPose4YSymbol: Text by fxid()
    private val ocPose4ZField: UnitField<Millimeter, TextField> by fxid()
    private val ocPose4ZSymbol: Text by fxid()
    private val ocPose4AField: TextField by fxid()
    private val ocPose4BField: TextField by fxid()
    private val ocPose4CField: TextField by fxid()

    private val btnTcpCalc: Button by fxid()

    // Cockpit button layout for this view's controls
    private val cockpitPoseButtonSetHandler = CockpitPoseButtonSetHandler { cockpit2 : CockpitController ->
        arrayOf(
                ButtonConfig(
                        cockpit2.opcellId, cockpit2.opcellId,
                        btnPositionInfo,
                        linkedMapOf(
                                "caption" to { _ : Node ->
                                    "Refer" + ".\nPosition"
                                },
                                "command" to { _ : Node -> fun() {
                                    // Reads the live pose in millimetres and degrees. Only the
                                    // success path redraws, so a failed read leaves the shown
                                    // values unchanged. This button and the next share row 0 in
                                    // columns 0 to 4 and 5 to 9, matching the 10-column width the
                                    // orientation switch spans in rows 2 and 3.
                                    robotInfo.getPose(PoseUnit.MMDEG)
                                            .onSuccess { pose -> drawPose(pose) }
                                }},
                                "enable" to { _ : Node ->
                                    heartBeatTransition.isRobotAlive && !heartBeatTransition.isCycleRunning
                                },
                                "selected" to { _ : Node ->
                                    false
                                },
                                "col" to { _ : Node -> 0 },
                                "row" to { _ : Node -> 0 },
                                "cols" to { _ : Node -> 5 },
                                "rows" to { _ : Node -> 1 },
                                "rate" to { _ : Node -> state }
                        )
                ),
                ButtonConfig(
                        cockpit2.opcellId, cockpit2.opcellId,
                        btnTcpCalcInfo,
                        linkedMapOf(
                                "caption" to { _ : Node ->
                                    "Modify" + ".\nPose"
                                },
                                "command" to { _ : Node -> fun() {
                                    // Only toggles the info image. It sends nothing to the robot.
                                    infoImage.isVisible = !infoImage.isVisible
                                    // Managed follows visibility, so the hidden image does not
                                    // keep its layout space. Without this, a blank gap would stay
                                    // where the image was.
                                    infoImage.managedProperty().set(infoImage.isVisible)
                                }},
                                "enable" to { _ : Node ->
                                    heartBeatTransition.isRobotAlive && !heartBeatTransition.isCycleRunning
                                },
                                "selected" to { _ : Node ->
                                    false
                                },
                                "col" to { _ : Node -> 5 },
                                "row" to { _ : Node -> 0 },
                                "cols" to { _ : Node -> 5 },
                                "rows" to { _ : Node -> 1 },
                                "rate" to { _ : Node -> state }
                        )
                ),
                //Stickout config
                ButtonConfig(
                        cockpit2.opcellId, cockpit2.opcellId,
                        fxStickOut.textBox,
                        linkedMapOf(
                                "caption" to { _ : Node ->
                                    "Recent\nTCP Calc."
                                },
                                "command" to { _ : Node -> fun() {
                                    // The symbol label records which quantity the shared field
                                    // holds. Any label text other than "TCP", including the
                                    // initial one, takes the else branch and becomes "TCP".
                                    if (fxStickOutSymbol.text == "TCP") {
                                        fxStickOutSymbol.text = "StickOut"
                                        // Both branches recompute from the current X, Y and Z
                                        // position fields, not from the field's own text. Any
                                        // value typed by hand into the stick-out field is
                                        // overwritten on every press.
                                        fxStickOut.textBox.text = calcStickOutLengthFromTcpDistance(fxPositionX.unit.value,
                                                fxPositionY.unit.value, fxPositionZ.unit.value).toString()
                                    }
                                    else {
                                        // Pressing twice returns the label to its starting state.
                                        // The value is recomputed from position again each time,
                                        // not converted back from the previous result.
                                        fxStickOutSymbol.text = "TCP"
                                        fxStickOut.textBox.text = calcTcpDistanceFromStickOutLength(fxPositionX.unit.value,
                                                fxPositionY.unit.value, fxPositionZ.unit.value).toString()
                                    }
                                }},
                                "enable" to { _ : Node ->
                                    heartBeatTransition.isRobotAlive && !heartBeatTransition.isCycleRunning
                                },
                                "selected" to { _ : Node -> false },
                                "col" to { _ : Node -> 0 },
                                "row" to { _ : Node -> 1 },
                                "cols" to { _ : Node -> 4 },
                                "rows" to { _ : Node -> 1 }
                        )
                ),
                //Orientation Calculation switch
                ButtonConfig(
                        cockpit2.opcellId, cockpit2.opcellId,
                        fxOrientationCalcEnable,
                        linkedMapOf(
                                "caption" to { _ : Node -> "Orientation Calc." },
                                "command" to { _ : Node -> fun() {
                                    // Reads the bound property rather than the CheckBox, so the
                                    // accordion follows whatever orientationCalcEnable holds when
                                    // the command runs.
                                    ocReferencePoseAccordion.isVisible = orientationCalcEnable.value
                                }},
                                "enable" to { _ : Node ->
                                    heartBeatTransition.isRobotAlive && !heartBeatTransition.isCycleRunning
                                },
                                "selected" to { _ : Node ->
                                    orientationCalcEnable.addListener(ChangeListener{ prop, oldValue, newValue ->
                                        ocReferencePoseAccordion.isVisible = newValue
                                        // As with the info image, managed is set together with
                                        // visibility. This lets the hidden accordion collapse
                                        // instead of leaving empty space in the pane.
                                        ocReferencePoseAccordion.managedProperty().set(newValue)
                                    })
                                    // This return value is what the cockpit shows as the switch's
                                    // checked state. Unlike the other buttons, it reflects the
                                    // property instead of a constant false.
                                    orientationCalcEnable.value
                                },
                                "col" to { _ : Node -> 0 },
                                "row" to { _ : Node -> 2 },
                                "cols" to { _ : Node -> 10 },
                                "rows" to { _ : Node -> 2 }
                        )
                ),
        )
    }

    /**
     * The message payload is ignored. Any cockpit pose message triggers a fresh read from the
     * robot, so the view always shows the robot's own pose.
     */
    private val cockpitPoseHandler: (CockpitPoseMsg<*>) -> Unit = { _: CockpitPoseMsg<*> ->
        robotInfo.getPose(PoseUnit.MMDEG).onSuccess {
            // The same redraw path as the position button, so both sources update the fields in
            // the same units.
            drawPose(it)
        }
    }

}
