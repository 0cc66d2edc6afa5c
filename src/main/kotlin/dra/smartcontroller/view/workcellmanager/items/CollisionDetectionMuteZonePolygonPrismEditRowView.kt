/*
 * Provides one editable row of a polygon prism collision-detection mute zone, showing the X and Y
 * of a PoseModel vertex in millimetres. The text fields are two-way bound to the pose, so typing
 * updates the model and model updates refresh the fields. The buttons either fill the pose from
 * the robot's current coordinates, clear it, or ask the owner to delete this row through the
 * onDeleteMe callback. Edits to X or Y flip the shared changeCheck flag so the owning view can
 * notice unsaved changes.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.view.fxml2
import dra.engine.communicator.RobotInfoController
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.applyThreeDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import dra.smartcontroller.view.workcellmanager.components.taskToWorkcellCoordinate
import dra.smartcontroller.view.workcellmanager.items.controller.WorkspaceController
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Parent
import javafx.scene.control.Accordion
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.control.TitledPane
import javafx.scene.text.Text
import tornadofx.get
import tornadofx.onChange

class CollisionDetectionMuteZonePolygonPrismEditRowView: BaseFragment() {

    override val root: Parent by fxml2("/fxml/workcellmanager/item/collisionDetectionPolygonPrismEditRowView.fxml")
    internal val robotInfo: RobotInfoController by inject()
    internal val workspaceController: WorkspaceController by inject()

    /**
     * All params are supplied by the creator of the row; index is zero-based and drives both the
     * delete rule and the displayed number.
     */
    val changeCheck: SimpleBooleanProperty by param()
    val index: Int by param()
    val pose: PoseModel by param()
    val subPlansArea: Accordion by param()
    val onDeleteMe: suspend (index: Int) -> Unit by param()

    internal val posePane: TitledPane by fxid()
    private val btnDelete: Button by fxid()
    private val subTitleLb: Label by fxid()
    private val btnPoseGetPose: Button by fxid()
    private val btnPoseReset: Button by fxid()
    private val poseXField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val poseXSymbol: Text by fxid()
    private val poseYField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val poseYSymbol: Text by fxid()

    init {
        // The first three vertices of the polygon cannot be deleted
        if (index < 3) {
            btnDelete.disableProperty().set(true)
            btnDelete.visibleProperty().set(false)
        }
        // The label number is one-based, so index 0 is shown with " 1" appended.
        subTitleLb.textProperty().value = messages["W_TP_00574_02"] + " ${index + 1}"

        // Reset stays disabled only while all six pose components are empty; a value in any one of
        // them enables it.
        btnPoseReset.disableProperty().bind(
            pose.x.isEmpty.and(pose.y.isEmpty)
                .and(pose.z.isEmpty)
                .and(pose.a.isEmpty)
                .and(pose.b.isEmpty)
                .and(pose.c.isEmpty)
        )
        with(poseXField) {
            bind(pose.x)
            // Input is limited to three decimal places within plus or minus 99999.999 mm.
            applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        }
        poseXSymbol.text = Millimeter.symbol
        with(poseYField) {
            bind(pose.y)
            applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        }
        poseYSymbol.text = Millimeter.symbol

        btnDelete.touchArm()
        btnDelete.actionFx {
            // Only the index is passed back; removing the row and renumbering the rest is up to
            // the callback's owner.
            onDeleteMe(index)
        }

        btnPoseGetPose.touchArm()
        btnPoseGetPose.actionFx {
            // The pose pane is expanded in the accordion first so the user sees the values being
            // overwritten.
            subPlansArea.expandedPane = posePane
            // The robot pose is read in the frame given by converting the workspace's current task
            // coordinate into a workcell coordinate.
            pose.setValues(robotInfo.getCoordinatePose(taskToWorkcellCoordinate(workspaceController.workspaceTaskCoordinate.value)))
        }

        btnPoseReset.touchArm()
        btnPoseReset.actionFx {
            subPlansArea.expandedPane = posePane
            pose.reset()
        }

        // The flag is toggled rather than set to true, so every edit produces a change event even
        // when the flag was already true.
        pose.x.onChange { changeCheck.set(!changeCheck.value) }
        pose.y.onChange { changeCheck.set(!changeCheck.value) }
    }
}
