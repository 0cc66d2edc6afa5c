/*
 * Turns the cuboid zone editor's current form values into an updated zone each time it is invoked
 * with a string property. It reads the direction and both corner points, converts the workspace's
 * task coordinate, and refreshes the simulator display before returning the new zone.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.WorkcellCoordinate
import dra.dsl.workcell.static_.robot.toolOrientationLimitedZone.ToolOrientationLimitedZoneCuboid
import dra.fx.fx
import dra.node.common.TaskCoordinate
import dra.smartcontroller.simulator.WorkCellSimulator
import dra.smartcontroller.view.workcellmanager.WorkCellSimulatorView
import dra.smartcontroller.view.workcellmanager.components.taskToWorkcellCoordinate
import javafx.beans.property.SimpleStringProperty
import org.funktionale.either.Disjunction

class ToolOrientationLimitedZoneCuboidEditViewOnDock(private val editView: ToolOrientationLimitedZoneCuboidEditView): (SimpleStringProperty) -> Disjunction<*,*> {
    override fun invoke(field: SimpleStringProperty): Disjunction<*, *> {
        // Each component is read with get() when the call runs, so the zone reflects what the form
        // holds now.
        val direction = PosePoint(
                x = editView.direction.x.get(),
                y = editView.direction.y.get(),
                z = editView.direction.z.get()
        )
        val pose1 = PosePoint(
                x = editView.pose1.x.get(),
                y = editView.pose1.y.get(),
                z = editView.pose1.z.get()
        )
        val pose2 = PosePoint(
                x = editView.pose2.x.get(),
                y = editView.pose2.y.get(),
                z = editView.pose2.z.get()
        )
        // The coordinate comes from the workspace controller rather than the edit view.
        val coordinate = taskToWorkcellCoordinate(editView.workspaceController.workspaceTaskCoordinate.value)
        // Called before the fx block below is handed off.
        WorkCellSimulator.hideAllZones()
        // Rebuild and redraw the edited zone on the FX thread
        fx {
            editView.simulateZone()
            editView.find<WorkCellSimulatorView>().redrawZone()
        }
        // Marks the workspace as changed.
        editView.workspaceController.isChange.set(true)

        // This path only returns a right value; copy keeps the item's other fields and replaces
        // the points, angle and coordinate.
        return Disjunction.right(editView.parameter.item
                .copy(direction = direction, pose1 = pose1, pose2 = pose2, angle = editView.angle.get(), coordinate = coordinate))
    }

}
