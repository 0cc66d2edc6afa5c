/*
 * Rebuilds the edited mute-zone item from the sphere edit view's current fields and returns it as
 * a right-hand Disjunction. Along the way it either records a new sensitivity or redraws the zone,
 * and it always flags the workspace as changed.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.dsl.workcell.PosePoint
import dra.fx.fx
import dra.smartcontroller.simulator.WorkCellSimulator
import dra.smartcontroller.view.workcellmanager.WorkCellSimulatorView
import dra.smartcontroller.view.workcellmanager.components.taskToWorkcellCoordinate
import javafx.beans.property.SimpleBooleanProperty
import org.funktionale.either.Disjunction

internal class ZoneBindingLambda(
    private val view: CollisionDetectionMuteZoneSphereEditView
) : (SimpleBooleanProperty) -> Disjunction.Right<*, *> {

    override operator fun invoke(property: SimpleBooleanProperty): Disjunction.Right<*, *> {
        val posePoint1 = PosePoint(view.pose1.x.get(), view.pose1.y.get(), view.pose1.z.get())
        val posePoint2 = PosePoint(view.pose2.x.get(), view.pose2.y.get(), view.pose2.z.get())
        // Hides all simulator zones at once; rebuilding this zone and redrawing the simulator view
        // happen inside the fx block.
        fun redrawZone() {
            WorkCellSimulator.hideAllZones()
            fx {
                view.simulateZone()
                view.find(WorkCellSimulatorView::class).redrawZone()
            }
        }

        val workcellCoordinate = taskToWorkcellCoordinate(view.workspaceController.workspaceTaskCoordinate.value)

        // A changed sensitivity only updates the stored old value and skips the redraw on this
        // call, while an unchanged one triggers the redraw.
        if (view.sensitivity.value.value != view.oldSensitivity.value)
            view.oldSensitivity.set(view.sensitivity.value.value)
        else
            redrawZone()

        view.workspaceController.isChange.set(true)

        return Disjunction.right(
            view.parameter.item.copy(
                coordinate = workcellCoordinate,
                radiusSelected = view.isRadius.get(),
                sensitivityUse = view.sensitivity.isUse.get(),
                sensitivityValue = view.sensitivity.value.get(),
                safetyIo = view.safetyIoProperty.get(),
                safetyIoName = view.safetyIoSelectedItem.value.toString(),
                pose1 = posePoint1,
                pose2 = posePoint2
            )
        )
    }
}
