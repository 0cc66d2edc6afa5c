/*
 * Supplies, on each call, a list pairing each of the view's four poses with the empty-field checks
 * to run on it. Every pose here gets the X, Y and Z checks.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.smartcontroller.view.workcellmanager.extension.EmptyCheckType
import dra.smartcontroller.view.workcellmanager.extension.EmptyCheckType.X
import dra.smartcontroller.view.workcellmanager.extension.EmptyCheckType.Y
import dra.smartcontroller.view.workcellmanager.extension.EmptyCheckType.Z
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel

internal class PoseChecksProvider(private val view: ToolOrientationLimitedZoneTiltedCuboidEditView, private val thisView: ToolOrientationLimitedZoneTiltedCuboidEditView) : () -> List<Pair<PoseModel, List<EmptyCheckType>>> {

    override fun invoke(): List<Pair<PoseModel, List<EmptyCheckType>>> {
        // The list is built anew on each invocation in the order pose1 to pose4; a pose missing
        // from it gets no empty-field check.
        return listOf(
            view.pose1          to listOf(X, Y, Z),
            view.pose2          to listOf(X, Y, Z),
            view.pose3          to listOf(X, Y, Z),
            view.pose4          to listOf(X, Y, Z)
        )

    }

}
