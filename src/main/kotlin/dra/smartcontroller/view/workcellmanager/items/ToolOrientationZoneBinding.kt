/*
 * Builds an updated tilted cuboid zone from the edit view's four poses, direction, angle and
 * current task coordinate, and serves as a function of a string property. Each call also hides all
 * simulator zones, re-simulates and redraws this zone, and marks the workspace as changed.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.static_.robot.toolOrientationLimitedZone.ToolOrientationLimitedZoneTiltedCuboid
import dra.fx.fx
import dra.smartcontroller.simulator.WorkCellSimulator
import dra.smartcontroller.view.workcellmanager.WorkCellSimulatorView
import dra.smartcontroller.view.workcellmanager.components.taskToWorkcellCoordinate

import javafx.beans.property.SimpleStringProperty

import org.funktionale.either.Disjunction

// Rebuilds the tilted cuboid zone from the edited fields and refreshes the simulator view.
class ToolOrientationZoneBinding(private val view: ToolOrientationLimitedZoneTiltedCuboidEditView) : (SimpleStringProperty) -> Disjunction.Right<Nothing, ToolOrientationLimitedZoneTiltedCuboid> {

    /**
     * The property argument is ignored and every value is re-read from the view, so the result
     * does not depend on which field triggered the call. The Left type is Nothing, so the result
     * is always Right.
     */
    override fun invoke(ignoredProperty: SimpleStringProperty): Disjunction.Right<Nothing, ToolOrientationLimitedZoneTiltedCuboid> {

        val direction = PosePoint(view.direction.x.get(), view.direction.y.get(), view.direction.z.get())
        val pose1 = PosePoint(view.pose1.x.get(), view.pose1.y.get(), view.pose1.z.get())
        val pose2 = PosePoint(view.pose2.x.get(), view.pose2.y.get(), view.pose2.z.get())
        val pose3 = PosePoint(view.pose3.x.get(), view.pose3.y.get(), view.pose3.z.get())
        val pose4 = PosePoint(view.pose4.x.get(), view.pose4.y.get(), view.pose4.z.get())
        val workcellCoordinate = taskToWorkcellCoordinate(view.workspaceController.workspaceTaskCoordinate.value)

        // Zones are hidden before the fx block runs simulateZone and redrawZone.
        WorkCellSimulator.hideAllZones()

        fx {
            view.simulateZone()
            val simulatorView = view.find<WorkCellSimulatorView>()
            simulatorView.redrawZone()
        }
        view.workspaceController.isChange.set(true)
        // The edited item must be a ToolOrientationLimitedZoneTiltedCuboid, or the cast throws;
        // copy keeps any field not named here.
        return Disjunction.right((view.parameter.item as ToolOrientationLimitedZoneTiltedCuboid).copy(
                coordinate = workcellCoordinate,
                pose1 = pose1,
                pose2 = pose2,
                pose3 = pose3,
                pose4 = pose4,
                direction = direction,
                angle = view.angle.get()))
    }
}
