/*
 * Builds one editable row for a single vertex of a polygon-prism protected zone, showing its X and
 * Y in millimeters. The caller passes the vertex index, its PoseModel, the enclosing accordion, a
 * shared change flag and a delete callback. The row binds its fields to the model, can fill the
 * model from the robot's current pose or reset it, and reports each X or Y edit through the flag.
 * Removal is left to the caller through the callback.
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

class ProtectedZonePolygonPrismEditRowView : BaseFragment() {
    override val root: Parent by fxml2("/fxml/workcellmanager/item/protectedZonePolygonPrismEditRowView.fxml")
    internal val robotInfo: RobotInfoController by inject()
    internal val workspaceController: WorkspaceController by inject()
    /**
     * Shared with the caller and toggled on every X or Y edit, so two edits bring it back to its
     * starting value.
     */
    val changeCheck: SimpleBooleanProperty by param()
    /**
     * Zero-based, so index 2 is shown as point 3 in the subtitle.
     */
    val index: Int by param()
    val pose: PoseModel by param()
    val subPlanesArea: Accordion by param()
    /**
     * Runs from the delete button with this row's index; the row does not remove itself.
     */
    val onDeleteMe: suspend (Int) -> Unit by param()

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
        // The first three points of the polygon cannot be deleted
        if (index < 3) {
            btnDelete.disableProperty().set(true)
            btnDelete.visibleProperty().set(false)
        }

        subTitleLb.textProperty().value = messages["W_TP_00574_02"] + " ${index + 1}"

        // Reset stays disabled only while all six pose components are empty, so it is enabled when
        // any one of them is set, even though this row edits only X and Y.
        btnPoseReset.disableProperty().bind(
            pose.x.isEmpty
                .and(pose.y.isEmpty)
                .and(pose.z.isEmpty)
                .and(pose.a.isEmpty)
                .and(pose.b.isEmpty)
                .and(pose.c.isEmpty)
        )

        poseXField.bind(pose.x)
        // Limits entry to three decimal places between -99999.999 and 99999.999 mm.
        poseXField.applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        poseYField.bind(pose.y)
        poseYField.applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))

        poseXSymbol.text = Millimeter.symbol
        poseYSymbol.text = Millimeter.symbol

        btnDelete.touchArm()
        btnDelete.actionFx {
            onDeleteMe(index)
        }

        btnPoseGetPose.touchArm()
        btnPoseGetPose.actionFx {
            // Expands this row's pane first, so the new values are in view.
            subPlanesArea.setExpandedPane(posePane)
            // Converts the workspace's task coordinate to a workcell coordinate, then copies the
            // robot's pose in that frame into the model, which updates the bound fields and fires
            // the change listeners below.
            pose.setValues(robotInfo.getCoordinatePose(taskToWorkcellCoordinate(workspaceController.workspaceTaskCoordinate.value)))
        }

        btnPoseReset.touchArm()
        btnPoseReset.actionFx {
            subPlanesArea.setExpandedPane(posePane)
            pose.reset()
        }

        // Flip the flag so listeners are notified of a coordinate change
        pose.x.onChange { changeCheck.set(!changeCheck.value) }
        pose.y.onChange { changeCheck.set(!changeCheck.value) }
    }
}
