/*
 * Builds the edited tilted cuboid collision detection mute zone from the editor's current state. A
 * call reads the four pose models into points and converts the workspace task coordinate into a
 * workcell coordinate. It then either redraws the simulated zone or records the new sensitivity,
 * flags the workspace as changed, and returns a copy of the edited item wrapped in a Right.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.static_.robot.collisionDetectionMuteZone.CollisionDetectionMuteZoneTiltedCuboid
import dra.fx.fx
import dra.smartcontroller.simulator.WorkCellSimulator
import dra.smartcontroller.view.workcellmanager.WorkCellSimulatorView
import dra.smartcontroller.view.workcellmanager.components.taskToWorkcellCoordinate
import dra.smartcontroller.view.workcellmanager.items.model.SafetyIoItem

import javafx.beans.property.SimpleBooleanProperty

import org.funktionale.either.Disjunction

internal class TiltedCuboidItemBuilder(private val view: CollisionDetectionMuteZoneTiltedCuboidEditView) :
        (SimpleBooleanProperty) -> Disjunction.Right<Nothing, CollisionDetectionMuteZoneTiltedCuboid> {
    /**
     * The Left type is Nothing, so this builder has no failure value to return and always gives a
     * Right.
     */
    override fun invoke(binding: SimpleBooleanProperty): Disjunction.Right<Nothing, CollisionDetectionMuteZoneTiltedCuboid> {
        // Only x, y and z are read from each pose model into its point.
        val pose1 =
                PosePoint(
                        view.pose1.x.value,
                        view.pose1.y.value,
                        view.pose1.z.value
                )
        val pose2 =
                PosePoint(
                        view.pose2.x.value,
                        view.pose2.y.value,
                        view.pose2.z.value
                )
        val pose3 =
                PosePoint(
                        view.pose3.x.value,
                        view.pose3.y.value,
                        view.pose3.z.value
                )
        val pose4 =
                PosePoint(
                        view.pose4.x.value,
                        view.pose4.y.value,
                        view.pose4.z.value
                )
        // The coordinate comes from the workspace controller rather than from the edited item, so
        // the copy takes the workspace's frame at the time of the call.
        val workcellCoordinate = taskToWorkcellCoordinate(view.workspaceController.workspaceTaskCoordinate.value)

        // Redraw the zone only when the sensitivity itself did not change
        if (view.sensitivity.value.value == view.oldSensitivity.value) {
            // Every zone is hidden before the fx block simulates this one and redraws.
            WorkCellSimulator.hideAllZones()
            fx {
                view.simulateZone()
                // The simulator view is looked up through the editor on each redraw and is not
                // kept in a field.
                val simulatorView = view.find(WorkCellSimulatorView::class)
                simulatorView.redrawZone()
            }

        } else {
            // For example, with old 5 and new 7 this call does not redraw and old becomes 7, so a
            // later call while the value is still 7 redraws.
            view.oldSensitivity.value = view.sensitivity.value.value
        }
        // This is set in both branches, so every build marks the workspace as changed.
        view.workspaceController.isChange.value = true
        // The cast throws if the edited item is not a tilted cuboid; safetyIoName stores the
        // selected type's toString text.
        return Disjunction.right(
                (view.parameter.item as CollisionDetectionMuteZoneTiltedCuboid).copy(
                        coordinate = workcellCoordinate,
                        sensitivityUse = view.sensitivity.isUse.value,
                        sensitivityValue = view.sensitivity.value.value,
                        safetyIo = view.safetyIoProperty.value,
                        safetyIoName = (view.safetyIoSelectedItem.value as SafetyIoItem.SafetyIoInputItemType).toString(),
                        pose1 = pose1,
                        pose2 = pose2,
                        pose3 = pose3,
                        pose4 = pose4
                )
        )
    }
}
