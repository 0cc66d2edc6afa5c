/*
 * Turns the sphere edit view's current field values into an updated zone item for a caller that
 * takes a string property and expects a Disjunction. The x, y and z properties of the direction
 * and the two poses are read into PosePoints. The workspace task coordinate is converted to a
 * workcell coordinate. The simulator's zones are then hidden, a redraw is requested and the change
 * flag is set before the copied item is returned.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.dsl.workcell.PosePoint
import dra.fx.fx
import dra.node.common.TaskCoordinate
import dra.smartcontroller.simulator.WorkCellSimulator
import dra.smartcontroller.view.workcellmanager.WorkCellSimulatorView
import dra.smartcontroller.view.workcellmanager.components.taskToWorkcellCoordinate
import javafx.beans.property.SimpleStringProperty
import org.funktionale.either.Disjunction

// Builds the edited sphere zone from the view's current field values and marks the workspace as changed.
internal class DockBinding (
        private val view: ToolOrientationLimitedZoneSphereEditView
) : (SimpleStringProperty) -> Disjunction<*, *>{
    /**
     * The argument is never read, and every call ends in a right value.
     */
    override fun invoke(_query: SimpleStringProperty): Disjunction<*, *> {
        val direction = PosePoint(
                view.direction.x.get(),
                view.direction.y.get(),
                view.direction.z.get()
        )
        val pose1 = PosePoint(
                view.pose1.x.get(),
                view.pose1.y.get(),
                view.pose1.z.get()
        )
        val pose2 = PosePoint(
                view.pose2.x.get(),
                view.pose2.y.get(),
                view.pose2.z.get()
        )
        // The controller's coordinate value must be a TaskCoordinate, or this cast throws.
        val workcellCoordinate = taskToWorkcellCoordinate(view.workspaceController.workspaceTaskCoordinate.value as TaskCoordinate)
        // All zones are hidden before the simulator redraws them.
        WorkCellSimulator.hideAllZones()
        fx { view.find<WorkCellSimulatorView>().redrawZone() }
        view.workspaceController.isChange.set(true)
        // Fields not named in copy keep their values from the view's current item.
        return Disjunction.right(
                view.parameter.item.copy(
                        coordinate = workcellCoordinate,
                        direction = direction,
                        angle = view.angle.get(),
                        radiusSelected = view.isRadius.get(),
                        pose1 = pose1,
                        pose2 = pose2
                )
        )
    }
}
