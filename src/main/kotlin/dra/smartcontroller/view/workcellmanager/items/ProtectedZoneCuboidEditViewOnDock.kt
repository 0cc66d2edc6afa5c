/*
 * Builds an updated cuboid protected zone from the edit view when invoked. It reads both corner
 * poses and the workspace task coordinate, hides all simulator zones, sets the region type to safe
 * inside fx, flags the workspace as changed, and returns the copied cuboid.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.WorkcellCoordinate
import dra.dsl.workcell.static_.robot.protectedZone.ProtectedZoneCuboid
import dra.fx.fx
import dra.smartcontroller.simulator.WorkCellSimulator
import dra.smartcontroller.view.workcellmanager.components.taskToWorkcellCoordinate

import javafx.beans.property.SimpleStringProperty

import org.funktionale.either.Disjunction

class ProtectedZoneCuboidEditViewOnDock(private val view : ProtectedZoneCuboidEditView)
	: (SimpleStringProperty)-> Disjunction.Right<Any,ProtectedZoneCuboid>{

    /**
     * The string argument is never read, and the result is always a Right, so callers never
     * receive a Left from here.
     */
    override fun invoke(p1: SimpleStringProperty): Disjunction.Right<Any,ProtectedZoneCuboid> {
    	// Each corner is read from the view's x, y and z properties at call time, so later edits
    	// in the view don't alter the returned zone.
    	val pose1 = PosePoint(view.pose1.x.get(),view.pose1.y.get(),view.pose1.z.get())
    	val pose2 = PosePoint(view.pose2.x.get(),view.pose2.y.get(),view.pose2.z.get())
        val workcellCoordinate: WorkcellCoordinate =
            taskToWorkcellCoordinate(view.workspaceController.workspaceTaskCoordinate.value)
        WorkCellSimulator.hideAllZones()
        fx {
            view.parameter.regionTypeCodeProperty().value = RegionTypeCode.safe
        }
        view.workspaceController.isChange.set(true)
        // Only the coordinate and the two corner poses are replaced; the other fields stay as they were
        return Disjunction.right(
            (view.parameter.item as ProtectedZoneCuboid).copy(
                coordinate = workcellCoordinate,
                pose1 = pose1,
                pose2 = pose2
            )
        )
    }
}
