/*
 * Rebuilds the cylinder zone from the edit view's fields when the dock action runs and always
 * returns it wrapped as a Right. The view supplies the field values. The workspace controller
 * supplies the task coordinate and the change flag. The simulator hides its zones and then redraws
 * this one.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.WorkcellCoordinate
import dra.dsl.workcell.static_.robot.toolOrientationLimitedZone.ToolOrientationLimitedZoneCylinder
import dra.fx.fx
import dra.smartcontroller.simulator.WorkCellSimulator
import dra.smartcontroller.view.workcellmanager.WorkCellSimulatorView
import dra.smartcontroller.view.workcellmanager.components.taskToWorkcellCoordinate
import javafx.beans.property.SimpleStringProperty
import org.funktionale.either.Disjunction

class ToolOrientationLimitedZoneCylinderEditViewOnDock1(private val view: ToolOrientationLimitedZoneCylinderEditView) {
    // Rebuilds the zone from the edited fields, redraws it in the simulator and marks the workspace as changed.
    operator fun invoke(binding: SimpleStringProperty): Disjunction.Right<Exception, ToolOrientationLimitedZoneCylinder> {
        val direction = PosePoint(x = view.direction.x.get(), y = view.direction.y.get(), z = view.direction.z.get())
        // Only z is read for pose1 and pose2, and only x and y for pose3 and pose4; every other
        // PosePoint argument keeps its default.
        val pose1 = PosePoint(z = view.pose1.z.get())
        val pose2 = PosePoint(z = view.pose2.z.get())
        val pose3 = PosePoint(x = view.pose3.x.get(), y = view.pose3.y.get())
        val pose4 = PosePoint(x = view.pose4.x.get(), y = view.pose4.y.get())
        // The coordinate comes from the workspace's current task coordinate, not from the item
        // being edited.
        val workcellCoordinate: WorkcellCoordinate = taskToWorkcellCoordinate(view.workspaceController.workspaceTaskCoordinate.value)
        // All zones are hidden first, then the simulated zone is redrawn on the FX thread through
        // fx.
        WorkCellSimulator.hideAllZones()
        fx { view.simulateZone();view.find<WorkCellSimulatorView>().redrawZone() }
        view.workspaceController.isChange.set(true)
        // The cast requires the view's parameter item to be a cylinder zone; otherwise it throws
        // after the redraw and change flag have already happened.
        return Disjunction.right(
            (view.parameter.item as ToolOrientationLimitedZoneCylinder).copy(
                coordinate = workcellCoordinate,
                direction = direction,
                angle = view.angle.get(),
                pose1 = pose1,
                pose2 = pose2,
                pose3 = pose3,
                pose4 = pose4
            )
        )
    }
}
