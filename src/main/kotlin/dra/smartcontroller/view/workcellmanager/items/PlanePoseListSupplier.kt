/*
 * Lists every pose in the editor with the fields that need an emptiness check: the two base plane
 * poses check only Z, and each plane point checks X and Y.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.smartcontroller.view.workcellmanager.extension.EmptyCheckType
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel

import kotlin.Pair

internal class PlanePoseListSupplier(private val view: CollisionDetectionMuteZonePolygonPrismEditView) : () -> List<Pair<PoseModel, List<EmptyCheckType>>> {
    override fun invoke(): List<Pair<PoseModel, List<EmptyCheckType>>> {
        return listOf(
                view.plane0pose1 to listOf(EmptyCheckType.Z),
                view.plane0pose2 to listOf(EmptyCheckType.Z)) +
                view.planesPoint.map {
                    it.second.second to listOf(EmptyCheckType.X, EmptyCheckType.Y)
                }
    }
}
