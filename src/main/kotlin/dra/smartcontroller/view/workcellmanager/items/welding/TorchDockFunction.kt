/*
 * Turns the torch edit view's current form values into an updated Torch copy, wrapped as a Right
 * result, and flags the workspace as changed.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.WorkcellPosition
import dra.dsl.workcell.WorkcellToolCenterPosition
import dra.dsl.workcell.static_.peripherals.welding.Torch

import javafx.beans.property.SimpleStringProperty

import org.funktionale.either.Disjunction

internal fun TorchDockFunction(view: TorchEditView): (SimpleStringProperty) -> Disjunction.Right<*, *> = {
    val p =
        WorkcellPosition(
            view.x.get().toDoubleOrNull() ?: 0.0,
            view.y.get().toDoubleOrNull() ?: 0.0,
            view.z.get().toDoubleOrNull() ?: 0.0,
            view.a.get().toDoubleOrNull() ?: 0.0,
            view.b.get().toDoubleOrNull() ?: 0.0,
            view.c.get().toDoubleOrNull() ?: 0.0
        )

    val t =
        WorkcellToolCenterPosition(
            p, false, false,
            PosePoint(view.pose1.x.value, view.pose1.y.value, view.pose1.z.value,
                view.pose1.a.value, view.pose1.b.value, view.pose1.c.value),

            PosePoint(
                view.pose2.x.value, view.pose2.y.value, view.pose2.z.value,
                view.pose2.a.value, view.pose2.b.value, view.pose2.c.value),

            PosePoint(
                view.pose3.x.value, view.pose3.y.value, view.pose3.z.value,
                view.pose3.a.value, view.pose3.b.value, view.pose3.c.value),

            PosePoint(
                view.pose4.x.value, view.pose4.y.value, view.pose4.z.value,
                view.pose4.a.value, view.pose4.b.value, view.pose4.c.value)
        )

    val t1 = PosePoint(
        view.ocPose1.x.value, view.ocPose1.y.value, view.ocPose1.z.value,
        view.ocPose1.a.value, view.ocPose1.b.value, view.ocPose1.c.value)

    val t2 = PosePoint(
        view.ocPose2.x.value, view.ocPose2.y.value, view.ocPose2.z.value,
        view.ocPose2.a.value, view.ocPose2.b.value, view.ocPose2.c.value)

    val t3 = PosePoint(
        view.ocPose3.x.value, view.ocPose3.y.value, view.ocPose3.z.value,
        view.ocPose3.a.value, view.ocPose3.b.value, view.ocPose3.c.value)

    val t4 = PosePoint(
        view.ocPose4.x.value, view.ocPose4.y.value, view.ocPose4.z.value,
        view.ocPose4.a.value, view.ocPose4.b.value, view.ocPose4.c.value)

    view.workspaceController.isChange.set(true)
    Disjunction.right((view.parameter.item as Torch).copy(toolCenterPosition = t,
        stickOut = view.stickOut.value,
        enableOC = view.orientationCalcEnable.value,
        ocPose1 = t1,
        ocPose2 = t2,
        ocPose3 = t3,
        ocPose4 = t4))
}
