/*
 * Supplies the emptiness checks for the tilted cuboid editor by pairing each of the four pose
 * models with the X, Y and Z check types.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.smartcontroller.view.workcellmanager.extension.EmptyCheckType
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel

internal class PoseEmptyCheckProvider(private val view: CollisionDetectionMuteZoneTiltedCuboidEditView, private val thisView: CollisionDetectionMuteZoneTiltedCuboidEditView) : () -> List<Pair<PoseModel, List<EmptyCheckType>>> {
    override fun invoke(): List<Pair<PoseModel, List<EmptyCheckType>>> {
        // A new list is built on each call, ordered pose1 to pose4, and each pose gets the same
        // three check types, so twelve coordinate checks in all.
        return listOf(
                view.pose1 to listOf(EmptyCheckType.X, EmptyCheckType.Y, EmptyCheckType.Z),
                view.pose2 to listOf(EmptyCheckType.X, EmptyCheckType.Y, EmptyCheckType.Z),
                view.pose3 to listOf(EmptyCheckType.X, EmptyCheckType.Y, EmptyCheckType.Z),
                view.pose4 to listOf(EmptyCheckType.X, EmptyCheckType.Y, EmptyCheckType.Z)
        )
    }
}
