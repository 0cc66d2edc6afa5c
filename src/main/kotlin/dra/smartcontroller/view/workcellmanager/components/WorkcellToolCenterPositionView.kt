/*
 * Shows a workcell tool center position in a form loaded from FXML: an offset pose, four poses
 * used for auto calculation, and a reference gripper section. Each on-screen field is bound once,
 * at construction, to a string property owned by the fragment. onDock then copies the values of
 * the toolCenterPosition parameter into those properties, and the bindings carry them into the
 * fields. X, Y and Z go through millimeter unit fields with a millimeter symbol beside them, while
 * A, B and C are plain text fields bound bidirectionally.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.common.view.fxml2
import dra.dsl.workcell.WorkcellToolCenterPosition
import dra.engine.HelpRepository
import dra.engine.helpPopup
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.toggle
import dra.fx.view.BaseFragment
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

import tornadofx.get

class WorkcellToolCenterPositionView : BaseFragment() {
    override val root: Parent by fxml2("/fxml/workcellmanager/WcmItemViewToolCenterPositionView.fxml")
    /**
     * Supplied by whoever creates the fragment through TornadoFX params; it is read only in
     * onDock, so every value shown comes from this object at the moment of docking.
     */
    val toolCenterPosition: WorkcellToolCenterPosition by param()

    /**
     * Used as the anchor pane for both help popups set up in init.
     */
    private val contentPane: AnchorPane by fxid()

    private val btnPositionInfo: Button by fxid()
    private val fxPositionX: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxPositionXSymbol: Text by fxid()
    private val fxPositionY: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxPositionYSymbol: Text by fxid()
    private val fxPositionZ: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxPositionZSymbol: Text by fxid()
    /**
     * Rotation fields have no unit wrapper or symbol, so they show whatever string their property
     * holds, unformatted.
     */
    private val fxPositionA: TextField by fxid()
    private val fxPositionB: TextField by fxid()
    private val fxPositionC: TextField by fxid()

    private val btnAutoCalculationInfo: Button by fxid()
    private val pose1XField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose1XSymbol: Text by fxid()
    private val pose1YField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose1YSymbol: Text by fxid()
    private val pose1ZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose1ZSymbol: Text by fxid()
    private val pose1AField: TextField by fxid()
    private val pose1BField: TextField by fxid()
    private val pose1CField: TextField by fxid()
    private val pose2XField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose2XSymbol: Text by fxid()
    private val pose2YField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose2YSymbol: Text by fxid()
    private val pose2ZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose2ZSymbol: Text by fxid()
    private val pose2AField: TextField by fxid()
    private val pose2BField: TextField by fxid()
    private val pose2CField: TextField by fxid()
    private val pose3XField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose3XSymbol: Text by fxid()
    private val pose3YField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose3YSymbol: Text by fxid()
    private val pose3ZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose3ZSymbol: Text by fxid()
    private val pose3AField: TextField by fxid()
    private val pose3BField: TextField by fxid()
    private val pose3CField: TextField by fxid()
    private val pose4XField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose4XSymbol: Text by fxid()
    private val pose4YField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose4YSymbol: Text by fxid()
    private val pose4ZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose4ZSymbol: Text by fxid()
    private val pose4AField: TextField by fxid()
    private val pose4BField: TextField by fxid()
    private val pose4CField: TextField by fxid()

    /**
     * Container for the reference gripper and rotate angle labels; onDock shows or hides it as a
     * whole.
     */
    private val fxReference: VBox by fxid()
    private val refGripperLb: Label by fxid()
    private val rotateAngleLb: Label by fxid()

    /**
     * The offset fields start at "0.00" and keep it until onDock runs. These property objects are
     * never replaced, only their values, because the field bindings made in init stay attached to
     * these exact instances.
     */
    private val x = SimpleStringProperty("0.00")
    private val y = SimpleStringProperty("0.00")
    private val z = SimpleStringProperty("0.00")
    private val a = SimpleStringProperty("0.00")
    private val b = SimpleStringProperty("0.00")
    private val c = SimpleStringProperty("0.00")
    /**
     * Copied from the parameter in onDock together with the positions.
     */
    private val useAutoCalculation = SimpleBooleanProperty(false)
    private val isReferencePose = SimpleBooleanProperty(true)
    /**
     * Each pose starts with six empty strings, so the pose fields are blank until onDock fills
     * them from the parameter.
     */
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
     * Both start empty, so the two reference labels show nothing until onDock assigns them.
     */
    private val refGripper = SimpleStringProperty("")
    private val rotateAngle = SimpleStringProperty("")

    /**
     * Wires one pose model to its ten controls: X, Y and Z unit fields get a millimeter symbol
     * next to them, and A, B and C text fields are bound bidirectionally to the matching
     * properties. Calling it once per pose keeps all four pose rows wired the same way as the
     * offset row in init.
     */
    private fun initializePose(
        pose: PoseModel,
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
        // The unit field handles the link between the field and the string property, so later
        // writes to pose.x in onDock appear in the field without further code.
        poseXField.bind(pose.x, true)
        poseXSymbol.text = Millimeter.symbol

        poseYField.bind(pose.y, true)
        poseYSymbol.text = Millimeter.symbol

        poseZField.bind(pose.z, true)
        poseZSymbol.text = Millimeter.symbol

        // A bidirectional binding here means typing in the field also changes pose.a, and setting
        // pose.a changes the field text.
        poseAField.textProperty().bindBidirectional(pose.a)
        poseBField.textProperty().bindBidirectional(pose.b)
        poseCField.textProperty().bindBidirectional(pose.c)
    }

    /**
     * Runs once when the fragment is constructed, after the field declarations above, so every
     * fxid control and property it touches already exists; values are filled in later by onDock.
     */
    init {
        // The popup text comes from the localized messages bundle, and the second argument selects
        // the help entry for the offset section.
        btnPositionInfo.helpPopup(
            contentPane, messages["W_TP_02796_01"],
            HelpRepository.wcm("Offset")
        )

        btnAutoCalculationInfo.helpPopup(
            contentPane, messages["W_TP_00066_01"],
            HelpRepository.wcm("Auto Calculation")
        )

        // Same binding layout as initializePose, applied to the offset pose instead of a
        // PoseModel.
        fxPositionX.bind(x, true)
        fxPositionXSymbol.text = Millimeter.symbol

        fxPositionY.bind(y, true)
        fxPositionYSymbol.text = Millimeter.symbol

        fxPositionZ.bind(z, true)
        fxPositionZSymbol.text = Millimeter.symbol

        fxPositionA.textProperty().bindBidirectional(a)
        fxPositionB.textProperty().bindBidirectional(b)
        fxPositionC.textProperty().bindBidirectional(c)

        // Each call passes the controls of one pose row; a mixed-up argument would bind a field to
        // another pose's property without any error.
        initializePose(pose1, pose1XField, pose1XSymbol, pose1YField, pose1YSymbol, pose1ZField, pose1ZSymbol, pose1AField, pose1BField, pose1CField)

        initializePose(pose2, pose2XField, pose2XSymbol, pose2YField, pose2YSymbol, pose2ZField, pose2ZSymbol, pose2AField, pose2BField, pose2CField)

        initializePose(pose3, pose3XField, pose3XSymbol, pose3YField, pose3YSymbol, pose3ZField, pose3ZSymbol, pose3AField, pose3BField, pose3CField)

        initializePose(pose4, pose4XField, pose4XSymbol, pose4YField, pose4YSymbol, pose4ZField, pose4ZSymbol, pose4AField, pose4BField, pose4CField)

        // A label cannot be edited, so in practice text only flows from the property into the
        // label.
        refGripperLb.textProperty().bindBidirectional(refGripper)
        rotateAngleLb.textProperty().bindBidirectional(rotateAngle)
    }

    /**
     * Runs on every dock, so each time the fragment is shown again the fields are reset to the
     * parameter's current values and earlier edits are replaced.
     */
    override fun onDock() {
        super.onDock()
        // Position values are converted with toString, so the text format follows the type of
        // position.x rather than the "0.00" default.
        x.value = toolCenterPosition.position.x.toString()
        y.value = toolCenterPosition.position.y.toString()
        z.value = toolCenterPosition.position.z.toString()
        a.value = toolCenterPosition.position.a.toString()
        b.value = toolCenterPosition.position.b.toString()
        c.value = toolCenterPosition.position.c.toString()

        useAutoCalculation.value = toolCenterPosition.useAutoCalculation
        isReferencePose.value = toolCenterPosition.isReferencePose

        // Pose values are assigned as they are, without conversion, unlike the offset position
        // above.
        pose1.x.value = toolCenterPosition.pose1.x
        pose1.y.value = toolCenterPosition.pose1.y
        pose1.z.value = toolCenterPosition.pose1.z
        pose1.a.value = toolCenterPosition.pose1.a
        pose1.b.value = toolCenterPosition.pose1.b
        pose1.c.value = toolCenterPosition.pose1.c

        pose2.x.value = toolCenterPosition.pose2.x
        pose2.y.value = toolCenterPosition.pose2.y
        pose2.z.value = toolCenterPosition.pose2.z
        pose2.a.value = toolCenterPosition.pose2.a
        pose2.b.value = toolCenterPosition.pose2.b
        pose2.c.value = toolCenterPosition.pose2.c

        pose3.x.value = toolCenterPosition.pose3.x
        pose3.y.value = toolCenterPosition.pose3.y
        pose3.z.value = toolCenterPosition.pose3.z
        pose3.a.value = toolCenterPosition.pose3.a
        pose3.b.value = toolCenterPosition.pose3.b
        pose3.c.value = toolCenterPosition.pose3.c

        pose4.x.value = toolCenterPosition.pose4.x
        pose4.y.value = toolCenterPosition.pose4.y
        pose4.z.value = toolCenterPosition.pose4.z
        pose4.a.value = toolCenterPosition.pose4.a
        pose4.b.value = toolCenterPosition.pose4.b
        pose4.c.value = toolCenterPosition.pose4.c

        // The reference section is shown only when a reference gripper is set
        fxReference.toggle(toolCenterPosition.refGripper.isNotEmpty())
        // Set even when the reference section is hidden, so the labels hold the latest values
        // whenever the section is shown.
        refGripper.value = toolCenterPosition.refGripper
        rotateAngle.value = toolCenterPosition.rotateAngle
    }
}
