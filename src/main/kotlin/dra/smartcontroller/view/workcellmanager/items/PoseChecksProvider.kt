/*
 * Supplies, as a callable, the emptiness checks for the cuboid edit view's two corner poses,
 * pairing each pose model with the fields that must be filled in.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.smartcontroller.view.workcellmanager.extension.EmptyCheckType
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel

internal class PoseChecksProvider(
        private val view: ProtectedZoneCuboidEditView,
        private val thisView: ProtectedZoneCuboidEditView)
    : () -> List<Pair<PoseModel, List<EmptyCheckType>>> {
    override fun invoke(): List<Pair<PoseModel, List<EmptyCheckType>>> {
        // Both corner poses must have X, Y and Z filled in
        return listOf(
                (view.pose1 to listOf(EmptyCheckType.X, EmptyCheckType.Y, EmptyCheckType.Z)),
                (view.pose2 to listOf(EmptyCheckType.X, EmptyCheckType.Y, EmptyCheckType.Z))
        )
    }
}
