/*
 * Lists the edit view's four pose models, each with the coordinate axes it must have filled in,
 * for an empty-field check.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.smartcontroller.view.workcellmanager.extension.EmptyCheckType
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel

// Each pose paired with the coordinates that must not be left empty
internal class PoseEmptyCheckList(
    private val view: CollisionDetectionMuteZoneCylinderEditView,
    private val thisView: CollisionDetectionMuteZoneCylinderEditView
): () -> List<Pair<PoseModel, List<EmptyCheckType>>> {
    override fun invoke(): List<Pair<PoseModel, List<EmptyCheckType>>> {
        // The list is built fresh on each call, so it reflects the pose models the view holds at
        // that moment; poses 1 and 2 need Z, poses 3 and 4 need X and Y.
        return listOf(
            view.pose1 to listOf(EmptyCheckType.Z),
            view.pose2 to listOf(EmptyCheckType.Z),
            view.pose3 to listOf(EmptyCheckType.X, EmptyCheckType.Y),
            view.pose4 to listOf(EmptyCheckType.X, EmptyCheckType.Y),
        )
    }
}
