/*
 * Turns the edit form's current values into a new CollaborativeWorkspace, and also refreshes the
 * simulator's zone display and marks the workspace controller as changed. The class is a function
 * object: invoke ignores its string-property argument and reads everything from the owning view.
 * Poses, nudge settings and the converted task coordinate are gathered first. Zones are then
 * refreshed and the change flag is set. Finally, the edited item is copied with those values, and
 * the result is always a right-hand Disjunction.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.dsl.workcell.NudgeData
import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.static_.robot.collaborativeWorkspace.CollaborativeWorkspace
import dra.fx.fx
import dra.smartcontroller.simulator.WorkCellSimulator
import dra.smartcontroller.view.workcellmanager.WorkCellSimulatorView
import dra.smartcontroller.view.workcellmanager.components.taskToWorkcellCoordinate
import javafx.beans.property.SimpleStringProperty
import org.funktionale.either.Disjunction

// Builds an updated workspace from the current form values
internal  class CollaborativeWorkspaceEditViewOnDock(
    private val view: CollaborativeWorkspaceEditView
): (SimpleStringProperty) -> Disjunction.Right<Nothing, dra.dsl.workcell.static_.robot.collaborativeWorkspace.CollaborativeWorkspace> {

    override  fun invoke(nonNullObjectBinding: SimpleStringProperty): Disjunction.Right<Nothing, dra.dsl.workcell.static_.robot.collaborativeWorkspace.CollaborativeWorkspace> {
        // Form groups map to poses by position: plane1pose1 and plane1pose2 feed plane1Pose and
        // plane2Pose, while plane2pose1 and plane2pose2 feed plane3Pose and plane4Pose.
        val plane1Pose = PosePoint(x=this.view.plane1pose1.x.get(), y = this.view.plane1pose1.y.get(), z = this.view.plane1pose1.z.get())
        val plane2Pose = PosePoint(x=this.view.plane1pose2.x.get(), y = this.view.plane1pose2.y.get(), z = this.view.plane1pose2.z.get())
        val plane3Pose = PosePoint(x=this.view.plane2pose1.x.get(), y = this.view.plane2pose1.y.get(), z = this.view.plane2pose1.z.get())
        val plane4Pose = PosePoint(x=this.view.plane2pose2.x.get(), y = this.view.plane2pose2.y.get(), z = this.view.plane2pose2.z.get())
        val selectionPoint1Data = PosePoint(x = this.view.selectionPoint1Data.x.get(), y = this.view.selectionPoint1Data.y.get(), z = this.view.selectionPoint1Data.z.get())
        val selectionPoint2Data = PosePoint(x = this.view.selectionPoint2Data.x.get(), y = this.view.selectionPoint2Data.y.get(), z = this.view.selectionPoint2Data.z.get())
        val selectionPoint3Data = PosePoint(x = this.view.selectionPoint3Data.x.get(), y = this.view.selectionPoint3Data.y.get(), z = this.view.selectionPoint3Data.z.get())

        // The controller's task coordinate is converted before copying, so the workspace stores
        // only the converted workcell coordinate.
        val workcellCoordinate = taskToWorkcellCoordinate(this.view.workspaceController.workspaceTaskCoordinate.value)
        // NudgeData is built positionally from nudgeProperty, input force and delay time, so this
        // order must match its constructor.
        val nudge = NudgeData(this.view.nudgeProperty.get(), this.view.nudgeInputForceData.inputForce.get(), this.view.nudgeDelayTimeData.delayTime.get())

        // A changed ratio is recorded first, then zones are hidden and redrawn on every call.
        if(this.view.speedReductionRatio.value.value != this.view.oldSpeedReductionRatio.value){
            this.view.oldSpeedReductionRatio.set(this.view.speedReductionRatio.value.value)
        }
        // Clearing runs before the fx block, so the redraw inside the block starts from hidden
        // zones.
        WorkCellSimulator.hideAllZones()
        fx {
            view.simulateZone()
            view.find(WorkCellSimulatorView::class).redrawZone()
        }

        // Set on every call, even when no form value differs from the item being edited.
        this.view.workspaceController.isChange.set(true)

        return Disjunction.right(
            (this.view.parameter.item as CollaborativeWorkspace).copy(
                workcellCoordinate = workcellCoordinate,
                force = this.view.forceProperty.get().toDouble(),
                power = this.view.powerProperty.get().toDouble(),
                speed = this.view.speedProperty.get().toDouble(),
                momentum = this.view.momentumProperty.get().toDouble(),
                speedReductionRate = this.view.speedReductionRatio.value.get().toDouble(),
                plane1 = this.view.plane1UseProperty.get(),
                plane1Pose = plane1Pose,
                plane2Pose = plane2Pose,
                plane2 = this.view.plane2UseProperty.get(),
                plane3Pose = plane3Pose,
                plane4Pose = plane4Pose,
                selectionPoint1 = this.view.selectionPoint1Property.get(),
                selectionPoint1Data = selectionPoint1Data,
                selectionPoint2 = this.view.selectionPoint2Property.get(),
                selectionPoint2Data = selectionPoint2Data,
                selectionPoint3 = this.view.selectionPoint3Property.get(),
                selectionPoint3Data = selectionPoint3Data,
                nudgeData = nudge
            )
        )
    }

}
