/*
 * Builds the updated polygon prism mute zone from the editor's current fields and always returns
 * it as a right value. It reads only z from the two base plane poses, x, y and z from each plane
 * point, the task coordinate, the sensitivity and the safety IO selection, then copies them into
 * the edited item. It also updates the simulator display or the stored sensitivity, and marks the
 * workspace as changed.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.static_.robot.collisionDetectionMuteZone.CollisionDetectionMuteZonePolygonPrism
import dra.fx.fx
import dra.smartcontroller.simulator.WorkCellSimulator
import dra.smartcontroller.view.workcellmanager.components.taskToWorkcellCoordinate
import dra.smartcontroller.view.workcellmanager.items.model.SafetyIoItem

import javafx.beans.property.SimpleBooleanProperty

import org.funktionale.either.Disjunction

internal class DockBindingFunction(private val view: CollisionDetectionMuteZonePolygonPrismEditView) :
        (SimpleBooleanProperty) -> Disjunction<Nothing, CollisionDetectionMuteZonePolygonPrism> {
    override fun invoke(changeCheck: SimpleBooleanProperty): Disjunction<Nothing, CollisionDetectionMuteZonePolygonPrism> {
        // Only z is copied from each base plane pose; the other PosePoint fields keep their
        // defaults.
        val plane0pose1 = view.plane0pose1.run {
            PosePoint(z = z.get())
        }
        val plane0pose2 = view.plane0pose2.run { PosePoint(z = z.get()) }

        val pointList = view.planesPoint
                .map {
                    // Each point keeps its first element as the key and becomes a PosePoint built
                    // from x, y and z.
                    it.first to it.second.second.run { PosePoint(x.get(), y.get(), z.get()) }
                }

        val coordinate = taskToWorkcellCoordinate(view.workspaceController.workspaceTaskCoordinate.value)
        // With the same sensitivity as before, all simulator zones are hidden and a redraw is
        // passed to fx; with a new value, only oldSensitivity is updated.
        if (view.sensitivity.value.value == view.oldSensitivity.value) {

            WorkCellSimulator.hideAllZones()
            fx {
                SimulatorRedrawAction(view).redraw()
            }
        } else {
            view.oldSensitivity.set(view.sensitivity.value.value)
        }
        view.workspaceController.isChange.set(true)
        return Disjunction.right(
                view.parameter.item.copy(
                        coordinate = coordinate, sensitivityUse = view.sensitivity.isUse.get(), sensitivityValue = view.sensitivity.value.get(),
                        safetyIo = view.safetyIoProperty.get(), safetyIoName = (view.safetyIoSelectedItem.value as SafetyIoItem.SafetyIoInputItemType).toString()
                        , plane0pose1 = plane0pose1, plane0pose2 = plane0pose2, planesPoint = pointList))
    }
}
