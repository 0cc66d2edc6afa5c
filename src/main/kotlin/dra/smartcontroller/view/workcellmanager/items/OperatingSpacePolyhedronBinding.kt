/*
 * Rebuilds an OperatingSpacePolyhedron from the editor's fields each time it is invoked, and
 * ignores the string property it is given. It reads only z from the plane-0 poses, only x and y
 * from the plane-1 poses, and all three coordinates from each extra plane's two poses. It then
 * refreshes the simulator's zones and flags the workspace as changed.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.static_.robot.operationSpace.OperatingSpacePolyhedron
import dra.fx.fx
import dra.smartcontroller.simulator.WorkCellSimulator
import dra.smartcontroller.view.workcellmanager.WorkCellSimulatorView
import dra.smartcontroller.view.workcellmanager.components.taskToWorkcellCoordinate
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel
import javafx.beans.property.SimpleStringProperty
import org.funktionale.either.Disjunction
import org.funktionale.either.Disjunction.Right

internal class OperatingSpacePolyhedronBinding(
        private val view: OperatingSpacePolyhedronEditView
) : (SimpleStringProperty) -> Right<Any, OperatingSpacePolyhedron> {
    override fun invoke(binding: SimpleStringProperty): Right<Any, OperatingSpacePolyhedron> = view.run {
        val zone = PosePoint(
                z = plane0pose1.z.get()
        )
        val posePoint = PosePoint(
                z = plane0pose2.z.get()
        )
        val pointZone = PosePoint(
                plane1pose1.x.get(),
                plane1pose1.y.get()
        )
        val pointPosePoint = PosePoint(
                plane1pose2.x.get(),
                plane1pose2.y.get()
        )
        // Each entry keeps its first element, and its second element must be a Triple whose second
        // and third parts are PoseModels, or the cast throws.
        val invertFaces = planesPoint.map {
            Pair(
                    it.first, Pair(
                    (it.second as Triple<*, PoseModel, PoseModel>).second.run {
                        PosePoint(x.get(), y.get(), z.get())
                    }, (it.second as Triple<*, PoseModel, PoseModel>).third.run {
                PosePoint(x.get(), y.get(), z.get())
            }
            )
            )
        }

        val modelTmp = taskToWorkcellCoordinate(workspaceController.workspaceTaskCoordinate.value)

        // All zones are hidden here, then the simulated zone is rebuilt and redrawn inside fx.
        WorkCellSimulator.hideAllZones()
        fx {
            simulateZone()
            find<WorkCellSimulatorView>().redrawZone()
        }
        workspaceController.isChange.set(true)


        // The result is always Right, and the view's item must be an OperatingSpacePolyhedron or
        // the cast throws.
        Disjunction.right(
                (parameter.item as OperatingSpacePolyhedron).copy(
                        coordinate = modelTmp,
                        plane0pose1 = zone,
                        plane0pose2 = posePoint,
                        plane1pose1 = pointZone,
                        plane1pose2 = pointPosePoint,
                        planesPoint = invertFaces
                )
        )
    }
}
