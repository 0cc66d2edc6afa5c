/*
 * Collects the editor's direction, the two plane-0 heights and every plane row into PosePoint
 * values. It then hides all shown zones, runs the zone simulation and simulator redraw inside fx,
 * and flags the workspace as changed. It returns a copy of the edited prism that carries these
 * values.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.static_.robot.toolOrientationLimitedZone.ToolOrientationLimitedZonePolygonPrism
import dra.fx.fx
import dra.smartcontroller.simulator.WorkCellSimulator
import dra.smartcontroller.view.workcellmanager.WorkCellSimulatorView
import dra.smartcontroller.view.workcellmanager.components.taskToWorkcellCoordinate


import org.funktionale.either.Disjunction

internal fun ToolOrientationLimitedZonePolygonPrismEditView.onDockBinding(): Disjunction<String, ToolOrientationLimitedZonePolygonPrism> {

    val direction = PosePoint(
        direction.x.value,
        direction.y.value,
        direction.z.value
    )
    // Only z is read for both plane-0 points, so other PosePoint fields keep their defaults.
    val posePoint1 = PosePoint(
        z = plane0pose1.z.value
    )
    val posePoint2 = PosePoint(
        z = plane0pose2.z.value
    )

    val planesPointData = mutableListOf<Pair<Int, PosePoint>>()
    // Each entry keeps its Int key, and only x, y and z of the row's pose model are copied.
    planesPoint.forEach { uiItem ->
        val uiValue = uiItem.second
        val modelData = uiValue.second

        val modelDataOne = PosePoint(
            modelData.x.value,
            modelData.y.value,
            modelData.z.value
        )
        planesPointData.add(Pair(uiItem.first, modelDataOne))
    }

    // The task coordinate is converted to the workcell frame before it is stored.
    val workcellCoordinate = taskToWorkcellCoordinate(workspaceController.workspaceTaskCoordinate.value)

    // 표시된 모든 존을 숨김
    WorkCellSimulator.hideAllZones()
    fx {
        // 모의 작업 지역 시뮬레이션 실행
        simulateZone()
        val simulatorViewRedraw = find(WorkCellSimulatorView::class)
        simulatorViewRedraw.redrawZone()
    }

    workspaceController.isChange.set(true)

    // This path always yields a right value, and the cast requires parameter.item to be a
    // ToolOrientationLimitedZonePolygonPrism.
    return Disjunction.right(
        (parameter.item as ToolOrientationLimitedZonePolygonPrism).copy(
            coordinate = workcellCoordinate,
            direction = direction,
            angle = angle.value,
            plane0pose1 = posePoint1,
            plane0pose2 = posePoint2,
            planesPoint = planesPointData
        )
    )
}
