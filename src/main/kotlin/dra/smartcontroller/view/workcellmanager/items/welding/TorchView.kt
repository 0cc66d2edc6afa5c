/*
 * Backs the welding torch editing panel. The FXML layout supplies the controls, and the init block
 * binds them to string properties holding the torch offset position, a stick-out value, four
 * calibration poses and four orientation poses. Every pose is wired by one shared helper: its X, Y
 * and Z go through millimetre unit fields, and its A, B and C through plain text bindings. The
 * orientation pose group and a label are toggled by opposite conditions on orientationCalcEnable.
 * Enabling the torch sends its name and tool center position to the engine client, and disabling
 * deletes that position by name.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.textfield.applyTwoDecimalPlaceField
import dra.common.view.LoadingView
import dra.common.view.fxml2
import dra.dsl.workcell.static_.peripherals.welding.Torch
import dra.engine.HelpRepository
import dra.engine.IoController
import dra.engine.helpPopup
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitLabel
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.fx
import dra.fx.toggleWhen
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemView
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.VBox
import javafx.scene.text.Text
import tornadofx.bind
import tornadofx.get

@Suppress("UNCHECKED_CAST")
class TorchView : BaseWorkcellItemView<Torch>() {

    /**
     * The fxid-delegated properties below resolve against this layout, so each property name must
     * match an fx:id in the FXML. The init block reads every one of them, so a renamed id breaks
     * construction of the view.
     */
    override val root: Parent by fxml2("/fxml/workcellmanager/PeripheralWeldingtorchView.fxml")

    internal val loading: LoadingView by inject()
    /**
     * Engine access, used in this class by onEnable to send or delete the tool center position.
     */
    private val io : IoController by inject()

    // Root.
    private val contentsRoot : AnchorPane by fxid()
    /**
     * Info buttons that init turns into help popups anchored on contentsRoot.
     */
    private val btnPositionInfo : Button by fxid()
    private val btnTcpCalcInfo : Button by fxid()

    // Position
    private val fxPositionX : UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    /**
     * Each Symbol node only shows the unit text, which init sets to Millimeter.symbol; the value
     * itself lives in the unit field beside it.
     */
    private val fxPositionXSymbol : Text by fxid()
    private val fxPositionY : UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxPositionYSymbol : Text by fxid()
    private val fxPositionZ : UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxPositionZSymbol : Text by fxid()

    /**
     * Orientation values are plain TextFields with no unit wrapper. Init binds them to a, b and c
     * and applies applyTwoDecimalPlaceField to each.
     */
    private val fxPositionA : TextField by fxid()
    private val fxPositionB : TextField by fxid()
    private val fxPositionC : TextField by fxid()

    /**
     * Stick-out uses a unit-wrapped Label rather than a text field, so the user cannot type into
     * it.
     */
    private val fxStickOut : UnitField<Millimeter, Label> by fxidUnitLabel(Millimeter)
    private val fxStickOutSymbol : Label by fxid()

    // Calibration poses.
    private val pose1XField : UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    /**
     * All four calibration poses follow the same nine-control pattern: X, Y and Z unit fields with
     * their symbols, plus A, B and C text fields. Each group is passed to initializePose in one
     * call. Adding a fifth pose needs matching FXML ids, a PoseModel and another call.
     */
    private val pose1XSymbol : Text by fxid()
    private val pose1YField : UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose1YSymbol : Text by fxid()
    private val pose1ZField : UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose1ZSymbol : Text by fxid()
    private val pose1AField : TextField by fxid()
    private val pose1BField : TextField by fxid()
    private val pose1CField : TextField by fxid()
    private val pose2XField : UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose2XSymbol : Text by fxid()
    private val pose2YField : UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose2YSymbol : Text by fxid()
    private val pose2ZField : UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose2ZSymbol : Text by fxid()
    private val pose2AField : TextField by fxid()
    private val pose2BField : TextField by fxid()
    private val pose2CField : TextField by fxid()
    private val pose3XField : UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose3XSymbol : Text by fxid()
    private val pose3YField : UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose3YSymbol : Text by fxid()
    private val pose3ZField : UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose3ZSymbol : Text by fxid()
    private val pose3AField : TextField by fxid()
    private val pose3BField : TextField by fxid()
    private val pose3CField : TextField by fxid()
    private val pose4XField : UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose4XSymbol : Text by fxid()
    private val pose4YField : UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose4YSymbol : Text by fxid()
    private val pose4ZField : UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose4ZSymbol : Text by fxid()
    private val pose4AField : TextField by fxid()
    private val pose4BField : TextField by fxid()
    private val pose4CField : TextField by fxid()

    /**
     * lblNotUsed and vBoxOCPoses are toggled by opposite conditions on orientationCalcEnable.
     */
    private val lblNotUsed : Label by fxid()
    private val vBoxOCPoses : VBox by fxid()
    /**
     * Orientation poses repeat the calibration pose pattern and are wired through the same helper.
     */
    private val ocPose1XField : UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val ocPose1XSymbol : Text by fxid()
    private val ocPose1YField : UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val ocPose1YSymbol : Text by fxid()
    private val ocPose1ZField : UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val ocPose1ZSymbol : Text by fxid()
    private val ocPose1AField : TextField by fxid()
    private val ocPose1BField : TextField by fxid()
    private val ocPose1CField : TextField by fxid()
    private val ocPose2XField : UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val ocPose2XSymbol : Text by fxid()
    private val ocPose2YField : UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val ocPose2YSymbol : Text by fxid()
    private val ocPose2ZField : UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val ocPose2ZSymbol : Text by fxid()
    private val ocPose2AField : TextField by fxid()
    private val ocPose2BField : TextField by fxid()
    private val ocPose2CField : TextField by fxid()
    private val ocPose3XField : UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val ocPose3XSymbol : Text by fxid()
    private val ocPose3YField : UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val ocPose3YSymbol : Text by fxid()
    private val ocPose3ZField : UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val ocPose3ZSymbol : Text by fxid()
    private val ocPose3AField : TextField by fxid()
    private val ocPose3BField : TextField by fxid()
    private val ocPose3CField : TextField by fxid()
    private val ocPose4XField : UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val ocPose4XSymbol : Text by fxid()
    private val ocPose4YField : UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val ocPose4YSymbol : Text by fxid()
    private val ocPose4ZField : UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val ocPose4ZSymbol : Text by fxid()
    private val ocPose4AField : TextField by fxid()
    private val ocPose4BField : TextField by fxid()
    private val ocPose4CField : TextField by fxid()

    // Observables
    // Position
    internal val x = SimpleStringProperty("0.00")
    internal val y = SimpleStringProperty("0.00")
    internal val z = SimpleStringProperty("0.00")
    internal val a = SimpleStringProperty("0.00")
    internal val b = SimpleStringProperty("0.00")
    internal val c = SimpleStringProperty("0.00")

    /**
     * Each pose model starts with six empty strings, so an unset pose shows blank fields rather
     * than zeros. In initializePose, bindBidirectional copies these empty values into the A, B and
     * C text fields when the binding is made.
     */
    internal val pose1 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))
    internal val pose2 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))
    internal val pose3 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))
    internal val pose4 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))

    /**
     * Seeded with three decimals, unlike the two-decimal position defaults.
     */
    internal val stickOut = SimpleStringProperty("0.000")

    /**
     * Starts false, so at construction the toggles receive false for vBoxOCPoses and true for
     * lblNotUsed.
     */
    internal val orientationCalcEnable = SimpleBooleanProperty(false)
    internal val ocPose1 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))
    internal val ocPose2 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))
    internal val ocPose3 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))
    internal val ocPose4 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))

    /**
     * Kotlin runs property initializers and init blocks in declaration order. This block must stay
     * below the observables, or it would bind to properties that are still null.
     */
    init {
        val descriptionPosition = messages["W_TP_02796_01"]
        btnPositionInfo.helpPopup(contentsRoot, descriptionPosition, HelpRepository.wcm("Offset"))

        val descriptionTCP = messages["W_TP_02197_01"]
        // Uses the same helper but passes two extra numeric arguments, 0 and 50, which the
        // position popup call omits.
        btnTcpCalcInfo.helpPopup(contentsRoot, descriptionTCP, HelpRepository.wcm("Auto Calculation"), 0, 50)

        // X, Y and Z use the unit-aware bind with a second argument of true, as every pose X/Y/Z
        // binding in initializePose does; the stick-out bind passes no second argument.
        fxPositionX.bind(x, true)
        fxPositionXSymbol.text = Millimeter.symbol

        fxPositionY.bind(y, true)
        fxPositionYSymbol.text = Millimeter.symbol

        fxPositionZ.bind(z, true)
        fxPositionZSymbol.text = Millimeter.symbol

        fxPositionA.bind(a)
        fxPositionA.applyTwoDecimalPlaceField()

        fxPositionB.bind(b)
        fxPositionB.applyTwoDecimalPlaceField()

        fxPositionC.bind(c)
        fxPositionC.applyTwoDecimalPlaceField()

        fxStickOut.bind(stickOut)
        fxStickOutSymbol.text = Millimeter.symbol

        // Calibration and orientation poses share initializePose, so a change to the per-pose
        // wiring applies to all eight poses.
        initializePose(pose1, pose1XField, pose1XSymbol, pose1YField, pose1YSymbol, pose1ZField, pose1ZSymbol, pose1AField, pose1BField, pose1CField)
        initializePose(pose2, pose2XField, pose2XSymbol, pose2YField, pose2YSymbol, pose2ZField, pose2ZSymbol, pose2AField, pose2BField, pose2CField)
        initializePose(pose3, pose3XField, pose3XSymbol, pose3YField, pose3YSymbol, pose3ZField, pose3ZSymbol, pose3AField, pose3BField, pose3CField)
        initializePose(pose4, pose4XField, pose4XSymbol, pose4YField, pose4YSymbol, pose4ZField, pose4ZSymbol, pose4AField, pose4BField, pose4CField)

        // With orientationCalcEnable false, the label gets true and the pose box gets false;
        // flipping the flag swaps both.
        lblNotUsed.toggleWhen(!orientationCalcEnable)
        vBoxOCPoses.toggleWhen(orientationCalcEnable)

        // Orientation poses are bound whatever the value of orientationCalcEnable; only the
        // toggles above depend on it.
        initializePose(ocPose1, ocPose1XField, ocPose1XSymbol, ocPose1YField, ocPose1YSymbol, ocPose1ZField, ocPose1ZSymbol, ocPose1AField, ocPose1BField, ocPose1CField)
        initializePose(ocPose2, ocPose2XField, ocPose2XSymbol, ocPose2YField, ocPose2YSymbol, ocPose2ZField, ocPose2ZSymbol, ocPose2AField, ocPose2BField, ocPose2CField)
        initializePose(ocPose3, ocPose3XField, ocPose3XSymbol, ocPose3YField, ocPose3YSymbol, ocPose3ZField, ocPose3ZSymbol, ocPose3AField, ocPose3BField, ocPose3CField)
        initializePose(ocPose4, ocPose4XField, ocPose4XSymbol, ocPose4YField, ocPose4YSymbol, ocPose4ZField, ocPose4ZSymbol, ocPose4AField, ocPose4BField, ocPose4CField)
    }

    /**
     * Binds one PoseModel to its nine controls. X, Y and Z use the unit-aware bind with true. A, B
     * and C use a plain JavaFX bidirectional text binding, so typing in those fields writes
     * straight into pose.a, pose.b and pose.c, and setting those properties updates the fields.
     * Unlike the main position fields, these A, B and C fields get no applyTwoDecimalPlaceField.
     */
    private fun initializePose(pose: PoseModel, poseXField: UnitField<*, out TextField>, poseXSymbol: Text, poseYField: UnitField<*, out TextField>, poseYSymbol: Text, poseZField: UnitField<*, out TextField>, poseZSymbol: Text, poseAField: TextField, poseBField: TextField, poseCField: TextField) {
        poseXField.bind(pose.x, true)
        poseXSymbol.text = Millimeter.symbol

        poseYField.bind(pose.y, true)
        poseYSymbol.text = Millimeter.symbol

        poseZField.bind(pose.z, true)
        poseZSymbol.text = Millimeter.symbol

        poseAField.textProperty().bindBidirectional(pose.a)
        poseBField.textProperty().bindBidirectional(pose.b)
        poseCField.textProperty().bindBidirectional(pose.c)
    }

    /**
     * The base view finishes its docking work before onDockLoad runs.
     */
    override fun onDock() {
        super.onDock()
        onDockLoad()
    }

    /**
     * Name and position are read before branching, so the position list is built even when
     * disabling. A true flag sends the tool center position as floats under the torch name; false
     * deletes it by name. The client call's Boolean is returned unchanged.
     */
    override suspend fun onEnable(item: Torch, enable: Boolean, isPopup: Boolean): Boolean {
        val name = item.name
        val tcpData = item.toolCenterPosition.position.toFloatList()
        return if (enable) {
            io.engine.client.sendSetTcpCoordinate(name, tcpData)
        } else {
            io.engine.client.sendDeleteToolCenterPosition(name)
        }
    }

    /**
     * Adds nothing of its own; it returns whatever the base class decides for the same arguments.
     */
    override suspend fun onBeforeEnable(item: Torch, enable: Boolean, isPopup: Boolean): Boolean {
        return super.onBeforeEnable(item, enable, isPopup)
    }
}
