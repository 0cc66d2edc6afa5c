/*
 * A form row for editing a polyhedron edge defined by two poses. Only the X and Y of each pose
 * have text fields, which are bound to the PoseModel properties and limited to three decimal
 * places. Each "get pose" button first expands that pose's pane, then fills the model from the
 * robot's current pose in the workcell coordinate taken from the workspace's task coordinate. Any
 * X or Y change toggles the shared changeCheck flag. getCockpitRows hands the row's controls to
 * the cockpit handler.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.view.fxml2
import dra.engine.communicator.CockpitDynamicPoseSetHandler.Row
import dra.engine.communicator.RobotInfoController
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.applyThreeDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.view.BaseFragment
import dra.fx.actionFx
import dra.fx.touchArm
import dra.smartcontroller.view.workcellmanager.components.taskToWorkcellCoordinate
import dra.smartcontroller.view.workcellmanager.items.controller.WorkspaceController
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel

import javafx.beans.property.SimpleBooleanProperty
import javafx.scene.control.Accordion
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.control.TitledPane
import javafx.scene.Parent

import tornadofx.get
import tornadofx.onChange

class PolyhedronEditRowView : BaseFragment() {

    override val root by fxml2<Parent>("/fxml/workcellmanager/item/operatingSpacePolyhedronEditRowView.fxml")

    private val robotInfo: RobotInfoController by inject()
    private val workspaceController: WorkspaceController by inject()

    /**
     * Passed in by the creator and toggled on every X/Y edit, so its value is meaningless and only
     * its change events carry information.
     */
    val changeCheck: SimpleBooleanProperty by param()
    val index: Int by param()
    val pose1: PoseModel by param()
    val pose2: PoseModel by param()

    /**
     * Called with this row's index when the delete button is pressed.
     */
    val onDeleteMe: suspend (Int) -> Unit by param()

    private val viewAccordion: Accordion by fxid()
    private val pose1pane: TitledPane by fxid()
    private val pose2pane: TitledPane by fxid()

    private val btnDelete: Button by fxid()
    private val subTitleLb: Label by fxid()

    private val btnPose1GetPose: Button by fxid()
    private val btnPose1Reset: Button by fxid()
    private val pose1XField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose1YField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)

    private val btnPose2GetPose: Button by fxid()
    private val btnPose2Reset: Button by fxid()
    private val pose2XField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val pose2YField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)

    init {
        // The message key depends on the row index: index 0 reads "W_TP_00555_01" and index 1
        // reads "W_TP_00556_01".
        subTitleLb.textProperty().value = super.messages["W_TP_0055${5 + index}_01"]

        // Reset stays disabled only while all six pose components are empty. A value in any one of
        // them, including z, a, b or c, which have no field here, enables it.
        btnPose1Reset.disableProperty().bind(pose1.x.isEmpty.and(pose1.y.isEmpty).and(pose1.z.isEmpty).and(pose1.a.isEmpty).and(pose1.b.isEmpty).and(pose1.c.isEmpty))
        pose1XField.bind(pose1.x)
        pose1XField.applyThreeDecimalPlaceField()
        pose1YField.bind(pose1.y)
        pose1YField.applyThreeDecimalPlaceField()

        btnPose2Reset.disableProperty().bind(pose2.x.isEmpty.and(pose2.y.isEmpty).and(pose2.z.isEmpty).and(pose2.a.isEmpty).and(pose2.b.isEmpty).and(pose2.c.isEmpty))
        pose2XField.bind(pose2.x)
        pose2XField.applyThreeDecimalPlaceField()
        pose2YField.bind(pose2.y)
        pose2YField.applyThreeDecimalPlaceField()

        btnDelete.touchArm()
        // The row does not remove itself. It only reports its index to the callback.
        btnDelete.actionFx {
            (onDeleteMe)(index)
        }

        btnPose1GetPose.touchArm()
        btnPose1GetPose.actionFx {
            // Expanding first keeps the pose being filled or reset visible, since the accordion
            // shows one expanded pane at a time.
            viewAccordion.expandedPane = pose1pane
            // The whole pose is replaced from the robot, not just the X and Y shown in the fields.
            pose1.setValues(robotInfo.getCoordinatePose(taskToWorkcellCoordinate(workspaceController.workspaceTaskCoordinate.value)))
        }
        btnPose1Reset.touchArm()
        btnPose1Reset.actionFx {
            viewAccordion.expandedPane = pose1pane
            pose1.reset()
        }

        btnPose2GetPose.touchArm()
        btnPose2GetPose.actionFx {
            viewAccordion.expandedPane = pose2pane
            pose2.setValues(robotInfo.getCoordinatePose(taskToWorkcellCoordinate(workspaceController.workspaceTaskCoordinate.value)))
        }
        btnPose2Reset.touchArm()
        btnPose2Reset.actionFx {
            viewAccordion.expandedPane = pose2pane
            pose2.reset()
        }

        // Flip changeCheck so that listeners are told a pose coordinate changed
        pose1.x.onChange { changeCheck.set(!changeCheck.value) }
        // Setting the flag to true on every edit would notify listeners only the first time, so it
        // is inverted instead. As a result, two edits bring it back to its starting value.
        pose1.y.onChange { changeCheck.set(!changeCheck.value) }
        pose2.x.onChange { changeCheck.set(!changeCheck.value) }
        pose2.y.onChange { changeCheck.set(!changeCheck.value) }
    }

    /**
     * Rows come in a fixed order: delete, then pose1, then pose2. Index 0 omits the delete row, so
     * it yields two rows and every other index yields three.
     */
    fun getCockpitRows(): List<Row> {
        val rows = mutableListOf<Row>()

        if (index != 0) {
            rows.add(Row.Delete(btnDelete))
        }

        rows.add(Row.Pose(pose1pane, btnPose1GetPose, btnPose1Reset))
        rows.add(Row.Pose(pose2pane, btnPose2GetPose, btnPose2Reset))
        return rows
    }
}
