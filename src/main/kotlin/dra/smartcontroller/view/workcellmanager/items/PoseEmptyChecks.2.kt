/*
 * Tells an emptiness check which pose fields to test, pairing each of the two cuboid poses with
 * its X, Y and Z checks.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.smartcontroller.view.workcellmanager.extension.EmptyCheckType
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel

internal class PoseEmptyChecks(
    private val view: ToolOrientationLimitedZoneCuboidEditView,
    private val thisView: ToolOrientationLimitedZoneCuboidEditView
) : () -> List<Pair<PoseModel, List<EmptyCheckType>>> {
    /**
     * A new list is built on each call, with pose1 first and pose2 second, and both read from
     * view.
     */
    override fun invoke(): List<Pair<PoseModel, List<EmptyCheckType>>> = listOf(
        view.pose1 to listOf(EmptyCheckType.X, EmptyCheckType.Y, EmptyCheckType.Z),
        view.pose2 to listOf(EmptyCheckType.X, EmptyCheckType.Y, EmptyCheckType.Z)
    )
}
