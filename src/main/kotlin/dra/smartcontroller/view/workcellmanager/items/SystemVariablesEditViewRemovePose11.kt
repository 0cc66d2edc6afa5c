/*
 * Matches a pose whose id equals the UUID captured at construction, compared by value, so a
 * removal filter drops each such pose.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.node.common.PoseModel
import java.util.UUID
import java.util.function.Predicate

internal class SystemVariablesEditViewRemovePose11(
        private val id: UUID
) : Predicate<PoseModel> {
    override fun test(pose: PoseModel): Boolean {
        return pose.id == id
    }
}
