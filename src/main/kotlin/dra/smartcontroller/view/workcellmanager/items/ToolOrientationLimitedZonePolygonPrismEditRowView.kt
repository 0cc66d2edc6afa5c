/*
 * A single editable vertex row for a polygon prism zone, built from an FXML layout. Its X and Y
 * fields are bound to a shared pose model, and buttons capture the robot's current pose, reset the
 * pose, or ask the owner to delete the row. Edits to X or Y toggle the changeCheck flag supplied
 * by the owner. The get-pose and reset actions also expand this row's pane in the shared
 * accordion.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.view.fxml2
import dra.engine.communicator.RobotInfoController
import dra.engine.unit.extensions.Millimeter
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
import javafx.scene.control.TitledPane
import javafx.scene.text.Text

import tornadofx.get
import tornadofx.onChange

class ToolOrientationLimitedZonePolygonPrismEditRowView : BaseFragment() {
    override val root: Parent by fxml2("/fxml/workcellmanager/item/toolOrientationLimitedPolygonPrismEditRowView.fxml")
    internal val robotInfo: RobotInfoController by inject()
    internal val workspaceController: WorkspaceController by inject()
    val changeCheck: SimpleBooleanProperty by param()
    /**
     * Zero-based position of this vertex: it decides whether deletion is offered and the number
     * shown in the subtitle.
     */
    val index: Int by param()
    val pose: PoseModel by param()
    val subPlansArea: Accordion by param()
    val onDeleteMe: suspend (Int) -> Unit by param()
    internal val posePane: TitledPane by fxid()
    private val btnDelete by fxid<Button>()
    private val subTitleLb by fxid<Label>()
    private val btnPoseGetPose by fxid<Button>()
    private val btnPoseReset by fxid<Button>()
    private val poseXField by fxidUnitTextField<Millimeter>(Millimeter)
    private val poseXSymbol by fxid<Text>()
    private val poseYField by fxidUnitTextField<Millimeter>(Millimeter)
    private val poseYSymbol by fxid<Text>()

    init {
        // The first three points cannot be deleted
        if (index < 3) {
            btnDelete.disableProperty().set(true)
            btnDelete.visibleProperty().set(false)
        }
        // The subtitle shows a one-based number, so index 0 is labelled with 1.
        subTitleLb.textProperty().value = messages["W_TP_00574_02"] + ' ' + (index + 1)

        // Reset stays disabled only while all six pose components are empty. It is enabled as soon
        // as any one is filled, including z, a, b or c, which this row has no fields for.
        btnPoseReset.disableProperty().bind(pose.x.isEmpty().and(pose.y.isEmpty()).and(pose.z.isEmpty()).and(pose.a.isEmpty()).and(pose.b.isEmpty()).and(pose.c.isEmpty()))

        poseXField.apply {
            bind(pose.x)
            // The field is given bounds of -99999.999 to 99999.999 as property values.
            applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        }
        poseXSymbol.apply { text = Millimeter.symbol }
        poseYField.apply {
            bind(pose.y)
            applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        }
        poseYSymbol.apply { text = Millimeter.symbol }

        btnDelete.apply {
            touchArm()
            actionFx {
                // Only the index is passed, so the owner decides how to remove the row and
                // renumber the others.
                onDeleteMe(index)
            }
        }

        btnPoseGetPose.apply {
            touchArm()
            actionFx {
                // This row's pane is expanded first, so the point being changed is the one on
                // screen.
                subPlansArea.expandedPane = posePane
                // The workspace's task coordinate is converted to a workcell coordinate before the
                // robot pose is queried in that frame.
                pose.setValues(robotInfo.getCoordinatePose(taskToWorkcellCoordinate(workspaceController.workspaceTaskCoordinate.value)))
            }
        }

        btnPoseReset.apply {
            touchArm()
            actionFx {
                subPlansArea.expandedPane = posePane
                pose.reset()
            }
        }

        // Flip changeCheck so listeners are notified of an edit
        pose.x.onChange { changeCheck.set(!changeCheck.value) }
        pose.y.onChange { changeCheck.set(!changeCheck.value) }
    }
}
