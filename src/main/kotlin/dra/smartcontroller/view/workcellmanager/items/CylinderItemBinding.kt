/*
 * Builds an updated cylinder mute-zone item from the edit view's current inputs, always as the
 * right side of a Disjunction, and marks the workspace as changed.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.dsl.workcell.PosePoint
import dra.fx.fx
import dra.smartcontroller.simulator.WorkCellSimulator
import dra.smartcontroller.view.workcellmanager.WorkCellSimulatorView
import dra.smartcontroller.view.workcellmanager.components.taskToWorkcellCoordinate
import dra.smartcontroller.view.workcellmanager.items.model.SafetyIoItem

import javafx.beans.property.SimpleBooleanProperty

import org.funktionale.either.Disjunction

import tornadofx.find

class CylinderItemBinding(private val view: CollisionDetectionMuteZoneCylinderEditView) {
    /**
     * The property argument is not read; every value comes from the view.
     */
    operator fun invoke(ignoredProperty: SimpleBooleanProperty) =  Disjunction.right(
        view.parameter.item.run {
            // Poses 1 and 2 keep only height (z) and poses 3 and 4 only x and y; other PosePoint
            // fields keep their defaults.
            val pose1 = PosePoint(z = view.pose1.z.get())
            val pose2 = PosePoint(z = view.pose2.z.get())
            val pose3 = PosePoint(x = view.pose3.x.get(), y = view.pose3.y.get())
            val pose4 = PosePoint(x = view.pose4.x.get(), y = view.pose4.y.get())
            val taskCoordinate = view.workspaceController.workspaceTaskCoordinate.value
            val wcCoordinate = taskToWorkcellCoordinate(taskCoordinate)

            // An unchanged sensitivity redraws the zone on the FX thread; a changed one is only
            // recorded, so the next call with that value redraws.
            if (view.sensitivity.value.value == view.oldSensitivity.value) {
                WorkCellSimulator.hideAllZones()
                fx {
                    view.simulateZone()
                    val simulatorView = view.find<WorkCellSimulatorView>()
                    simulatorView.redrawZone()
                }
            } else {
                view.oldSensitivity.set(view.sensitivity.value.value)
            }

            view.workspaceController.isChange.set(true)

            copy(
                coordinate = wcCoordinate,
                sensitivityUse = view.sensitivity.isUse.get(),
                sensitivityValue = view.sensitivity.value.get(),
                safetyIo = view.safetyIoProperty.get(),
                safetyIoName = (view.safetyIoSelectedItem.value as SafetyIoItem.SafetyIoInputItemType).toString(),
                pose1 = pose1,
                pose2 = pose2,
                pose3 = pose3,
                pose4 = pose4
                )
            }
    )
}
