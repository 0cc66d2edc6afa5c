/*
 * Supplies the empty-field checks for the mute-zone edit view as pose/check-kind pairs: X, Y and Z
 * for pose1, then the same three for pose2. A new list is built on each call.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.smartcontroller.view.workcellmanager.extension.EmptyCheckType
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel

internal class PoseEmptyChecks(private val view: CollisionDetectionMuteZoneCuboidEditView,
                               private val thisView: CollisionDetectionMuteZoneCuboidEditView)
    : () -> List<Pair<PoseModel, List<EmptyCheckType>>> {
    override fun invoke(): List<Pair<PoseModel, List<EmptyCheckType>>> {
        return listOf(
            view.pose1 to listOf(EmptyCheckType.X, EmptyCheckType.Y, EmptyCheckType.Z),
            view.pose2 to listOf(EmptyCheckType.X, EmptyCheckType.Y, EmptyCheckType.Z)
            )
    }
}
