/*
 * Turns the edit view's current fields into an updated mute-zone cuboid, wrapped as a right-side
 * Disjunction, and refreshes the simulator along the way. Each call reads both corner poses and
 * converts the workspace task coordinate to a workcell coordinate. If the sensitivity value equals
 * the remembered one, it hides all zones, then re-simulates the edited zone and redraws it inside
 * the fx block. Otherwise it only records the new sensitivity. In either case it marks the
 * workspace as changed before copying the view's item with the collected values.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.static_.robot.collisionDetectionMuteZone.CollisionDetectionMuteZoneCuboid
import dra.fx.fx
import dra.smartcontroller.simulator.WorkCellSimulator
import dra.smartcontroller.view.workcellmanager.WorkCellSimulatorView
import dra.smartcontroller.view.workcellmanager.components.taskToWorkcellCoordinate
import dra.smartcontroller.view.workcellmanager.items.model.SafetyIoItem

import javafx.beans.property.SimpleBooleanProperty

import org.funktionale.either.Disjunction

internal class MuteZoneResultBuilder(private val view: CollisionDetectionMuteZoneCuboidEditView) :
        (SimpleBooleanProperty) -> Disjunction.Right<Nothing, CollisionDetectionMuteZoneCuboid>  {
    override fun invoke(binding: SimpleBooleanProperty): Disjunction.Right<Nothing, CollisionDetectionMuteZoneCuboid> {

        val pose1 = PosePoint(view.pose1.x.value, view.pose1.y.value, view.pose1.z.value)
        val pose2 = PosePoint(view.pose2.x.value, view.pose2.y.value, view.pose2.z.value)

        // workcellCoordinate
        val item = taskToWorkcellCoordinate(view.workspaceController.workspaceTaskCoordinate.value)
        // When the value differs, nothing is redrawn on this call; storing it means the next call
        // with the same value takes the redraw branch.
        if (view.sensitivity.value.value == view.oldSensitivity.value)
        {
            /* 이전 View에서 이전 Zone 숨기는 작업 */
            WorkCellSimulator.hideAllZones() // hide all zones
            /* 현재 View에서 현재 Zone 나타나는 작업 */
            fx {
                view.simulateZone() // 편집한 zone simulate
                view.find(WorkCellSimulatorView::class).redrawZone() // 시뮬레이터창에서 zone 다시 그리기
            }
        }
        // 동일하지 않은 경우
        else {
            view.oldSensitivity.value = view.sensitivity.value.value
        }
        // Changed
        view.workspaceController.isChange.value = true
        val builder: (SimpleBooleanProperty) -> Disjunction.Right<Nothing, CollisionDetectionMuteZoneCuboid>
        // The casts throw if the view's item is not a cuboid or the selected safety IO is not an
        // input item type; the binding argument is not read.
        builder = { _ ->
                Disjunction.right(
                        (view.parameter.item as CollisionDetectionMuteZoneCuboid)
                                .copy(
                                        // 좌표 변형 수행
                                        coordinate = item,
                                        sensitivityUse = view.sensitivity.isUse.value,
                                        sensitivityValue = view.sensitivity.value.value,
                                        safetyIo = view.safetyIoProperty.value,
                                        safetyIoName = (view.safetyIoSelectedItem.value as SafetyIoItem.SafetyIoInputItemType).toString(),
                                        pose1 = pose1,
                                        pose2 = pose2))
            }
        return builder.invoke(binding)
    }
}
