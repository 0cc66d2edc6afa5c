/*
 * Turns the six pose strings held by the edit view into an updated copy of the edited world
 * coordinate, acting as a function from a string property to a right-side result. Before
 * returning, it clears the simulator zones, queues a zone redraw in an fx block and flags the
 * workspace as changed.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.static_.robot.robot.WorldCoordinate
import dra.fx.fx
import dra.smartcontroller.simulator.WorkCellSimulator
import dra.smartcontroller.view.workcellmanager.WorkCellSimulatorView

import javafx.beans.property.SimpleStringProperty

import org.funktionale.either.Disjunction

/**
 * Builds the updated world coordinate from the pose edited in the view.
 *
 * @property view The view
 */
internal class WorldCoordinateEditDockHandler(private val view: WorldCoordinateEditView) : (SimpleStringProperty) -> Disjunction.Right<Any, WorldCoordinate> {

    override fun invoke(t: SimpleStringProperty): Disjunction.Right<Any, WorldCoordinate> {
        val x = view.worldPose.x.get()
        val y = view.worldPose.y.get()
        val z = view.worldPose.z.get()
        val a = view.worldPose.a.get()
        val b = view.worldPose.b.get()
        val c = view.worldPose.c.get()
        val posePoint = PosePoint(x, y, z, a, b, c)
        // Zones are hidden before the redraw is queued, so the simulator view repaints from a
        // cleared state.
        WorkCellSimulator.hideAllZones()
        fx { view.find<WorkCellSimulatorView>().redrawZone() }
        // Mark the workspace as changed
        view.workspaceController.isChange.set(true)
        // The copy replaces only worldToBaseCoordinates and keeps every other field of the item.
        // The result is always a Right, so this handler never reports a failure.
        return Disjunction.right(view.parameter.item.copy(worldToBaseCoordinates = posePoint))
    }

}
