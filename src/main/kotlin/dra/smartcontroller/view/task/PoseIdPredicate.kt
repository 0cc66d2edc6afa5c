/*
 * Selects pose models by id, accepting only a pose whose id equals the given UUID.
 */
package dra.smartcontroller.view.task

import dra.node.common.PoseModel
import java.util.UUID
import java.util.function.Predicate

internal class PoseIdPredicate<T>(private val id: UUID) : Predicate<PoseModel> {
    override fun test(pose: PoseModel): Boolean = pose.id == id
}
