/*
 * Builds an updated polygon prism protected zone from the edit view's current values and refreshes
 * the simulator display. It reads the two plane-0 heights and every plane point, converts the task
 * coordinate, hides all zones and then schedules simulateZone and redrawZone through fx. Finally
 * it marks the workspace as changed and returns the copied item as a right value.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.WorkcellCoordinate
import dra.dsl.workcell.static_.robot.protectedZone.ProtectedZonePolygonPrism
import dra.fx.fx
import dra.smartcontroller.simulator.WorkCellSimulator
import dra.smartcontroller.view.workcellmanager.WorkCellSimulatorView
import dra.smartcontroller.view.workcellmanager.components.taskToWorkcellCoordinate
import javafx.beans.property.SimpleStringProperty
import org.funktionale.either.Disjunction

/**
 * 描述: 根据当前编辑值生成新的多边形棱柱保护区, 并刷新仿真显示
 */

internal class ProtectedZonePolygonPrismEditViewOnDock2(private val view:ProtectedZonePolygonPrismEditView):(SimpleStringProperty)->Disjunction<Throwable, ProtectedZonePolygonPrism>{
    override fun invoke(binding:SimpleStringProperty):Disjunction<Throwable, ProtectedZonePolygonPrism> {
        // Only z is taken for the plane-0 poses, so x and y keep PosePoint's defaults.
        val point1 = PosePoint(z = view.plane0pose1.z.value)
        val point2 = PosePoint(z = view.plane0pose2.z.value)
        // Each entry keeps its first element and turns the model's x, y and z property values into
        // a PosePoint.
        val list = view.planesPoint.map {
            val modelData = it.second
            Pair(it.first, PosePoint(x = modelData.second.x.value, y = modelData.second.y.value, z = modelData.second.z.value))
        }
        val workcellCoordinate: WorkcellCoordinate = taskToWorkcellCoordinate(view.workspaceController.workspaceTaskCoordinate.value)
        WorkCellSimulator.hideAllZones()
        fx {
            view.simulateZone()
            val workcellSimulatorView = view.find(WorkCellSimulatorView::class)
            workcellSimulatorView.redrawZone()
        }

        view.workspaceController.isChange.set(true)
        // The binding argument is unused. The result is built by copying the view's item with the
        // new coordinate, heights and points.
        return Disjunction.right(view.parameter.item.copy(coordinate=workcellCoordinate,plane0pose1=point1,plane0pose2 = point2,planesPoint = list))

    }
}
