/*
 * Predicate that matches a pose model exactly when its id equals the UUID given at construction.
 */
package dra.node.conveyor

import java.util.UUID
import java.util.function.Predicate

class ConveyorScopeNodeViewRemovePose11<T>(private val id: UUID) : Predicate<PoseModel> {
    override fun test(pose: PoseModel): Boolean = pose.id == id
}
