/*
 * Wraps a fixed list of safety position configs as a function, so each pose model can be mapped
 * straight to its joint-limit Validation.
 */
package dra.node.common

import dra.engine.database.jooq.tables.pojos.SafetyPositionConfig
import dra.node.Validation
import dra.node.motion.Position
import dra.node.validateJointLimit

internal class JointLimitCheck(private val safetyPositionConfigs: List<SafetyPositionConfig>)
    : (PoseModel) -> Validation {

    override fun invoke(pose: PoseModel): Validation {
        return validateJointLimit(safetyPositionConfigs, pose.toPose(), Position.RELATIVE)
    }
}
