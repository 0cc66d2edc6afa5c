/*
 * Turns the edited rows of a ToolShapeEditView into a new tool shape list, acting as a function
 * from a SimpleBooleanProperty to a Right holding the updated ToolShapeComplex. Each row's type
 * decides which row view its values are read from. Each entry keeps the row's key (first) next to
 * the type and the built ToolShape. After building the list, it hides the simulator's zones, asks
 * the view to show the work cell zone, and sets the workspace change flag before returning.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.static_.robot.toolShape.ToolShape
import dra.dsl.workcell.static_.robot.toolShape.ToolShapeComplex
import dra.dsl.workcell.static_.robot.toolShape.ToolShapeType
import dra.fx.fx
import dra.smartcontroller.simulator.WorkCellSimulator
import javafx.beans.property.SimpleBooleanProperty
import org.funktionale.either.Disjunction

// Rebuilds the tool shape list from the edited rows and returns the updated item
class ToolShapeEditViewOnDock2(val view: ToolShapeEditView) : (SimpleBooleanProperty) -> Disjunction.Right<Nothing, ToolShapeComplex> {
    override fun invoke(property: SimpleBooleanProperty): Disjunction.Right<Nothing, ToolShapeComplex> {
        val toolShapeData =
            view.toolShapeList.map { it.run {
                val type = second.first
                // Each branch's cast assumes the row view matches its type, so a Sphere entry
                // holding a cuboid row view would throw ClassCastException.
                val toolShape  = when(type){
                    ToolShapeType.Cuboid -> {
                        (second.second as ToolShapeEditCuboidRowView).run {
                            // Cuboid and capsule always pass true as the second argument, where
                            // the sphere branch passes its radiusSelected flag.
                            ToolShape(
                                enabled.get(),
                                true,
                                PosePoint(pose1.x.value, pose1.y.value, pose1.z.value),
                                PosePoint(pose2.x.value, pose2.y.value, pose2.z.value)
                            )
                        }
                    }
                    ToolShapeType.Sphere -> {
                        (second.second as ToolShapeEditSphereRowView).run {
                            ToolShape(
                                enabled.get(),
                                radiusSelected.get(),
                                PosePoint(pose1.x.value, pose1.y.value, pose1.z.value),
                                PosePoint(pose2.x.value, pose2.y.value, pose2.z.value)
                            )
                        }
                    }
                    ToolShapeType.Capsule -> {
                        (second.second as ToolShapeEditCapsuleRowView).run {
                            // Only the capsule branch passes a fifth argument, the row's radius.
                            ToolShape(
                                enabled.get(),
                                true,
                                PosePoint(pose1.x.value, pose1.y.value, pose1.z.value),
                                PosePoint(pose2.x.value, pose2.y.value, pose2.z.value),
                                radius.get()
                            )
                        }
                    }
                }
                first to (type to toolShape)
            } }.toMutableList()
        WorkCellSimulator.hideAllZones()
        fx { view.showWorkCellZone() }
        view.workspaceController.isChange.set(true)
        // The item is copied rather than changed in place, so only toolShapeList differs, and the
        // result is always a Right.
        return Disjunction.right(view.parameter.item.copy(toolShapeList = toolShapeData))
    }
}
